/*
 * Drives the ad SDK through MainActivity under Robolectric against a local HttpServer from
 * AdServer. It checks banners, both fullscreen forms, click reports, the internal browser, the app
 * locker and listener events. Before each test the server starts in its image form, recorded
 * clicks are cleared, and the SDK's static flags are set back, because they outlive each activity
 * and would carry over between tests. After each test the server is stopped, and every wait goes
 * through until().
 */
package com.pellazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talveto.solidmechanics1free.MainActivity;
import com.talveto.solidmechanics1free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

/** The ad SDK as the launcher activity runs it, against the stand-in ad server. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private HttpServer server;

	@Before
	public void startServerAndResetSdk() throws Exception {
		server = AdServer.start(false);
		AdServer.clicks.clear();
		BMA.BMA_DISPLAY_TARGET = BMA.BMA_EXTERNAL;
		BMA.BMA_FS_DISPLAYED = false;
		BMA.BMA_BANNER_CREATED = false;
		BMA.BMA_APP_LOCKER = false;
		BMA.BMA_LOCKER_DISPLAYED = false;
		BMA.bannerRequestInProgress = false;
		BMA.bmaListener = null;
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Polls up to 200 times. Each pass moves the main looper's clock on by 100 ms and sleeps 20 ms
	 * of real time so network threads can answer. The final assert fails if the condition still
	 * does not hold after about 20 s of looper time.
	 */
	private static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Takes the next activity Intent the application was asked to start, or null when none is
	 * queued.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static BMABannerView banner(Activity launcher) throws InterruptedException {
		LinearLayout container = (LinearLayout) launcher.findViewById(R.id.banner);
		// Waits until the SDK has placed its banner view as the container's first child.
		until(() -> container.getChildAt(0) instanceof BMABannerView);
		return (BMABannerView) container.getChildAt(0);
	}

	@Test
	public void bannerShowsTheServersAdAndPausingStopsTheLoop() throws Exception {
		// The activity is paused right after setup. During 5 s of looper time while it is paused,
		// no banner may be added.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.banner)).getChildCount());

		controller.resume();
		BMABannerView banner = banner(controller.get());
		String html = shadowOf(banner).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("Banner ad for DEMO_APP_KEY"));
		assertEquals(BMA.BMA_INTERNAL, BMA.BMA_DISPLAY_TARGET); // the ad's IWV meta
	}

	@Test
	public void bannerComesAfterAFailedFetch() throws Exception {
		// With the server down the first fetch fails and the listener hears "linked false". The
		// server then returns, and one banner-rate period of looper time lets the reload loop
		// fetch again.
		server.stop(0);
		List<String> heard = new ArrayList<String>();
		BMA.bmaListener = recorder(heard);
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(() -> heard.contains("linked false"));

		server = AdServer.start(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(BMA.BMA_BANNER_RATE));
		banner(launcher); // the next turn of the reload loop
	}

	@Test
	public void bannerOpensTallOnceThenAtTextHeight() throws Exception {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		BMABannerView banner = banner(launcher);
		// The expected heights take a base of screenWidthDp / 6.4 dp, first times 1.5 and then
		// halved, scaled by density. At a width of 320 dp the base is 50, giving 75 dp and then 25
		// dp.
		int base = (int) (launcher.getResources().getConfiguration().screenWidthDp / 6.4);
		float density = launcher.getResources().getDisplayMetrics().density;

		// Robolectric's WebView runs no page, so the load finish is delivered by hand; the first
		// one is expected to give the tall height.
		shadowOf(banner).getWebViewClient().onPageFinished(banner, "BMA");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals((int) ((int) (base * 1.5) * density), banner.getLayoutParams().height);

		shadowOf(banner).getWebViewClient().onPageFinished(banner, "BMA"); // the next ad
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals((int) (base / 2 * density), banner.getLayoutParams().height);
	}

	@Test
	public void fullscreenShowsTheImageAndItsButtonsThenFades() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Setting up MainActivity only records the fullscreen request as a started BMAFs Intent,
		// so the test builds that activity itself.
		Intent intent = nextStarted();
		assertEquals(BMAFs.class.getName(), intent.getComponent().getClassName());

		BMAFs fullscreen = Robolectric.buildActivity(BMAFs.class, intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) fullscreen.findViewById(android.R.id.content)).getChildAt(0);
		// The image form is expected to hold an image with a drawable and two views with
		// backgrounds.
		until(() -> layout.getChildCount() == 3);
		assertNotNull(((ImageView) layout.getChildAt(0)).getDrawable());
		assertNotNull(layout.getChildAt(1).getBackground());
		assertNotNull(layout.getChildAt(2).getBackground());

		// its image form asks for no internal browser: a click opens the target outside the app
		layout.getChildAt(1).performClick();
		Intent browser = nextStarted();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(AdServer.TARGET, browser.getDataString());
		// The click report arrives at the server asynchronously, so the test waits for it; the
		// s=fs ending separates it from the banner's s=bn.
		until(() -> AdServer.clicks.size() == 1);
		assertTrue(AdServer.clicks.get(0).endsWith("s=fs"));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // shown for 4 s, then a 2 s fade
		assertTrue(fullscreen.isFinishing());
		assertFalse(BMA.BMA_FS_DISPLAYED);
	}

	@Test
	public void fullscreenShowsThePageForm() throws Exception {
		server.stop(0);
		server = AdServer.start(true);
		Robolectric.buildActivity(MainActivity.class).setup();
		BMAFs fullscreen = Robolectric.buildActivity(BMAFs.class, nextStarted()).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) fullscreen.findViewById(android.R.id.content)).getChildAt(0);
		until(() -> layout.getChildCount() == 1);
		String html = shadowOf((WebView) layout.getChildAt(0)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("Fullscreen offer for DEMO_APP_KEY"));
		assertEquals(BMA.BMA_INTERNAL, BMA.BMA_DISPLAY_TARGET);
	}

	@Test
	public void fullscreenNotInTheSeparatedFormCloses() throws Exception {
		// Replaces the fullscreen endpoint with 200 zero bytes typed as PNG, which is neither
		// accepted form. The activity must then finish without marking a fullscreen as shown.
		server.removeContext("/iphone/adfs.php");
		server.createContext("/iphone/adfs.php", ex -> {
			ex.getResponseHeaders().set("Content-Type", "image/png");
			ex.sendResponseHeaders(200, 200);
			ex.getResponseBody().write(new byte[200]);
			ex.close();
		});
		Robolectric.buildActivity(MainActivity.class).setup();
		BMAFs fullscreen = Robolectric.buildActivity(BMAFs.class, nextStarted()).setup().get();
		until(fullscreen::isFinishing);
		assertFalse(BMA.BMA_FS_DISPLAYED);
	}

	@Test
	public void cachedFullscreenIsShownInTheFormItWasSent() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		Intent intent = nextStarted();
		ViewGroup layout = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(BMAFs.class, intent).setup().get()
				.findViewById(android.R.id.content)).getChildAt(0);
		until(() -> layout.getChildCount() == 3); // the image form, now cached

		// A second BMAFs shows the cached image form while fetching anew. The server now sends the
		// page form, which replaces fs.html in the cache dir, and a third BMAFs shows it as a
		// single WebView.
		server.stop(0);
		server = AdServer.start(true);
		Robolectric.buildActivity(BMAFs.class, intent).setup(); // shows the cache, then caches the page form
		File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fs.html");
		until(() -> {
			try {
				return new String(Files.readAllBytes(cache.toPath())).contains("Fullscreen offer");
			} catch (IOException e) {
				return false;
			}
		});

		ViewGroup next = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(BMAFs.class, intent).setup().get()
				.findViewById(android.R.id.content)).getChildAt(0);
		until(() -> next.getChildCount() == 1 && next.getChildAt(0) instanceof WebView);
	}

	@Test
	public void bannerClickIsSentAndOpensTheInternalBrowser() throws Exception {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		nextStarted(); // the fullscreen
		BMABannerView banner = banner(launcher);
		String link = AdServer.TARGET + "?appid=DEMO_APP_KEY";
		// A true return means the SDK handled the link rather than letting the banner navigate to
		// it.
		assertTrue(shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, link));

		until(() -> AdServer.clicks.size() == 1);
		assertTrue(AdServer.clicks.get(0).endsWith("s=bn"));
		Intent intent = nextStarted();
		assertEquals(BMAInternalBrowser.class.getName(), intent.getComponent().getClassName());
		assertEquals(link, intent.getStringExtra("url"));
		BMAInternalBrowser browser = Robolectric.buildActivity(BMAInternalBrowser.class, intent).setup().get();
		WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(link, shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void appLockerOpensWhenTheFullscreenGetsNoAd() throws Exception {
		server.stop(0);
		// With no server the fullscreen gets no ad, and the locker configured here is started
		// instead.
		BMA.useAppLocker("Get the full version", "http://store.example/app", "Open");
		Robolectric.buildActivity(MainActivity.class).setup();
		Robolectric.buildActivity(BMAFs.class, nextStarted()).setup();
		List<Intent> started = new ArrayList<Intent>();
		// Collects started Intents until one appears, since the locker is started only after the
		// failed fetch.
		until(() -> {
			Intent next = nextStarted();
			if (next != null) {
				started.add(next);
			}
			return !started.isEmpty();
		});
		assertEquals(BMALocker.class.getName(), started.get(0).getComponent().getClassName());

		BMALocker locker = Robolectric.buildActivity(BMALocker.class, started.get(0)).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) locker.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Get the full version", ((TextView) layout.getChildAt(0)).getText().toString());
		Button open = (Button) layout.getChildAt(1);
		assertEquals("Open", open.getText().toString());
		open.performClick();
		assertEquals("http://store.example/app", nextStarted().getDataString());

		locker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(locker.isFinishing()); // the lock stays
		assertNull(nextStarted());
	}

	/**
	 * Records each listener callback as a short string so a test can wait for a given one with
	 * until().
	 */
	private static BMAListener recorder(List<String> heard) {
		return new BMAListener() {
			public void onBannerCreated() { heard.add("bannerCreated"); }
			public void onBannerExpanded() { heard.add("bannerExpanded"); }
			public void onBannerCollapsed() { heard.add("bannerCollapsed"); }
			public void onIntersticialCreated() { heard.add("intersticialCreated"); }
			public void onIntersticialQuit() { heard.add("intersticialQuit"); }
			public void onApplicationLinked(boolean status) { heard.add("linked " + status); }
			public void onApplicationLocked() { heard.add("locked"); }
		};
	}

	@Test
	public void listenerHearsTheSdksEvents() throws Exception {
		List<String> heard = new ArrayList<String>();
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The listener is set after MainActivity has begun its requests, so it hears only the
		// events that follow.
		new BMA(null, launcher).setBMAListener(recorder(heard));
		banner(launcher);
		until(() -> heard.contains("linked true"));
		assertTrue(heard.toString(), heard.contains("bannerCreated"));
	}
}

/*
 * Brings up the local ad server and starts the launcher with native graphics, then waits for the
 * banner container to get its first child. It then walks the view tree printing visible texts, and
 * prints the banner's loaded HTML if that child is the ad SDK's banner view. Finally it draws the
 * whole window into a PNG. Nothing is asserted; the output is for a person to read.
 */
package com.talveto.solidmechanics1free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellazo.sdk.BMABannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.time.Duration;

import adserver.AdServer;

/**
 * Starts the app in its host, Robolectric, against the stand-in ad server: prints the texts of the
 * launcher screen and saves a picture of it as target/start-screen.png. Run with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// false makes the server send the fullscreen ad as an image rather than a page.
		AdServer.start(false);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View banner = null;
		// Polls up to 100 times. Each pass advances the main looper's clock by 100 ms and sleeps
		// 50 ms of real time for the SDK's own threads, so it gives up after about 10 s of looper
		// time with banner still null if no ad view was added.
		for (int i = 0; i < 100 && banner == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
			banner = ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
		}
		View screen = activity.getWindow().getDecorView();
		print(screen);
		if (banner instanceof BMABannerView) {
			// The shadow keeps the last loadDataWithBaseURL call; it is null if the banner never
			// loaded a page that way, and then an empty text follows the label.
			ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((BMABannerView) banner).getLastLoadDataWithBaseURL();
			System.out.println("banner: " + (loaded == null ? "" : loaded.data));
		}
		// The bitmap takes the decor view's laid-out size, and native graphics mode lets draw
		// render real pixels into it.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start-screen.png");
	}

	/**
	 * Hidden and invisible views are skipped with their whole subtrees. Non-empty texts are
	 * printed depth first, in child order.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

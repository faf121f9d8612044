/*
 * Runs an ad banner and fullscreen ad SDK for an Android app. The constructor loads persisted
 * state, the app key, the User-Agent and the device ID, and getBanner then starts a loop on the
 * given LinearLayout. Each turn of the loop builds a signed ad URL and shows a cached copy if it
 * is under 24 hours old. It also fetches fresh HTML in a background task that caches the HTML and
 * passes it to displayBanner. A page finishing in the JavaScript-enabled web view schedules the
 * next turn, and a tapped link becomes click tracking plus a browser launch. Most settings are
 * static fields, so configuration calls affect every instance.
 */
package com.pellazo.sdk;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * All BMA functions
 */
public class BMA {
	
	public static final String BMA_VERSION = "0.0.30";
	protected static final String BMA_HOST = "https://network.adnetwork.example/iphone";
	public static final int BMA_BANNER_ID = 2457;
	protected static final int BMA_EXTERNAL = 0;
	protected static final int BMA_INTERNAL = 1;
	/**
	 * displayBanner sets this for each banner from a meta tag in its HTML, and click reads it to
	 * choose the browser.
	 */
	protected static int BMA_DISPLAY_TARGET = BMA_EXTERNAL;
	protected static final int HTTP_STATUS_OK = 200;
	/**
	 * prepareUserAgent fills this with the package name and the version name.
	 */
	protected static final String BMA_TEMPLATE_USER_AGENT = "%1$s/%2$s (Linux; Android)";
	
	private static final String TAG = "BMA";
	/**
	 * The constructor replaces this only when it gets a non-null key.
	 */
	protected static String BMAAPPKEY = "DEMO_APP_KEY";
	/**
	 * The web view client overwrites this with the tapped link just before it calls click.
	 */
	protected static String BMA_TARGET_URL = "http://www.adnetwork.example";
	protected static String BMA_UDID = ""; 
	private static boolean BMA_DEBUG = false;
	/**
	 * Held in milliseconds with a default of 15 minutes; setFsRate converts its seconds argument.
	 */
	private static long BMA_FS_RATE = 15 * 60000;
	/**
	 * Held in seconds and multiplied by 1000 wherever the next loop turn is posted.
	 */
	protected static long BMA_BANNER_RATE = 120;
	protected static boolean BMA_BANNER_ANIMATED = true;
	protected static boolean BMA_BANNER_CREATED = false;
	protected static boolean BMA_ROTATE_FS = false;
	protected static boolean BMA_FS_DISPLAYED = false;
	/**
	 * Cleared by the constructor and by getBanner; onPageFinished shrinks the banner only when
	 * this is true and animation is off.
	 */
	protected static boolean BMA_BANNER_DISPLAYED = false; 
	protected static boolean BMA_IWB_DISPLAYED = false;
	protected static boolean BMA_BANNER_NOTXT = false;
	protected static boolean BMA_BANNER_REVERSED = false;
	protected static boolean BMA_BANNER_EXPANDED = false;
	protected static int BMA_BANNER_MARGIN = 0;
	protected static boolean BMA_APP_REGISTERED = false;
	protected static boolean BMA_APP_LOCKER = false;
	protected static String BMA_LOCKER_URL = "";
	protected static String BMA_LOCKER_MESSAGE = "";
	protected static String BMA_LOCKER_BUTTON = "";
	protected static boolean BMA_LOCKER_DISPLAYED = false;
	/**
	 * Stays null until prepareUserAgent succeeds, and getUrlContent throws while it is null.
	 */
	protected static String userAgent = null;
	/**
	 * getUrlContent is static synchronized, so calls through it take turns using this shared read
	 * buffer.
	 */
	private static byte[] buffer = new byte[512];
	
	protected static BMAListener bmaListener = null;

	/**
	 * DisplayBannerTask sets this on its worker thread and clears it in onPostExecute;
	 * requestBanner skips a turn while it is true.
	 */
	protected static  boolean bannerRequestInProgress = false;
	
	private String bannerHTML = "";
	private LinearLayout bannerContainer = null;
	private BMABannerView bannerView = null;
	private Context context;
	private BMA self = this;
	/**
	 * Epoch milliseconds of the last fullscreen, loaded from preferences; 0 means none has been
	 * shown.
	 */
	private long BMA_FS_LAST_DISPLAY = 0;
	private SharedPreferences prefs;
	
	// This is used to reload banners periodically
	private Runnable bannerLoop = new Runnable () {
		// Removes any pending post of itself first, so a turn that runs early does not leave a
		// second one queued. It stops while the locker is shown, retries every 6 seconds while a
		// fullscreen is up, and otherwise requests a banner.
		public void run() {
			bannerContainer.removeCallbacks(bannerLoop);
			if (BMA_LOCKER_DISPLAYED) return;
			if (BMA_FS_DISPLAYED) {
				BMA.debug("FS is displayed, waiting for dismiss to launch banner");
				bannerContainer.postDelayed(bannerLoop, 6000);
			} 
			else {
				self.requestBanner(); 
			}
		}
	};
	
	/**
	 * The listener is stored statically, so the last one set on any instance receives callbacks
	 * from all of them.
	 */
	public void setBMAListener (BMAListener listener) {
		bmaListener = listener;
	}

	/**
	 * Must run before any banner request, because it prepares the User-Agent that getUrlContent
	 * requires and the UDID used in every request URL and control key.
	 */
	public BMA(String appkey, Context c) {
		this.context = c;
		BMA.BMA_BANNER_DISPLAYED = false;
		prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		this.BMA_FS_LAST_DISPLAY = prefs.getLong("bma_fs_last_display", 0);
		BMA.BMA_APP_REGISTERED = prefs.getBoolean("bma_app_registered", false);
		BMA.debug(String.format("Starting BMA SDK v%s", BMA.BMA_VERSION));
		if (appkey != null) {
			BMA.setBMAAppKey(appkey);
		}
		BMA.debug("Application Key: " + BMAAPPKEY);
		BMA.prepareUserAgent(this.context);
		self.getUDID();
	}
	
	/**
	 * Get device unique ID
	 */
	private void getUDID () {
		ContentResolver cr = this.context.getContentResolver();
		// Prefixes the Settings.Secure ANDROID_ID with android-; String.format writes the text
		// null if that lookup returns null.
		BMA.BMA_UDID = String.format("android-%s", Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID));
		BMA.debug("UDID: "+BMA.BMA_UDID);
	}
	
	/**
	 * Opens an external browser
	 * @param url
	 */
	private void openBrowser (String url) {
		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		// NEW_TASK lets the browser start from a context that is not an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    this.context.startActivity(i);
	}
	
	/**
	 * Opens an internal browser
	 * @param url
	 */
	private void openInternalBrowser (String url) {
		Intent i = new Intent();
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    // The internal browser receives the link under the extra key url.
	    i.putExtra("url", url);
	    i.setClass (this.context, BMAInternalBrowser.class);
	    this.context.startActivity(i);
	}
	
	/**
	 * Generate control key
	 */
	protected static String mkControlKey () {
		// Hashes appkey/udid/yyyyMMdd, so the key changes at each local midnight. For example, key
		// K and UDID android-X hash the string K/android-X/ followed by the eight date digits.
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
		String date = sdf.format(d);
		String s = String.format("%s/%s/%s", BMA.BMAAPPKEY, BMA.BMA_UDID, date);
		String sum = BMA.md5sum(s);
		return sum;
	}
	
	/**
	 * Return MD5 sum of a string
	 * @param from string 
	 * @return string MD5sum
	 */
	protected static String md5sum(final String from){
		// Returns an empty string if MD5 is unavailable; the bytes come from the platform default
		// charset.
		String sum = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(from.getBytes());
			byte[] messageDigest = digest.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i=0; i<messageDigest.length; i++) {
				// Masking with 0xFF turns negative bytes into 0-255, so byte -1 gives ff, and 0x0a
				// gives a, which the next line pads to 0a.
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				while (h.length() < 2) h = "0" + h;
				hexString.append(h);
			}
			sum = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
			
		return sum;			
	}
	
	/**
	 * Manage click on banner
	 */
	protected void click() {
		String bmaTrackUrl = String.format("%s/link.php?appid=%s&udid=%s&xs=%s&v=%s&s=bn", BMA_HOST, BMAAPPKEY, BMA_UDID, BMA.mkControlKey(), BMA_VERSION);
		BMA.debug("Banner click");
		// The tracking hit runs in the background, so the browser opens without waiting for it.
		new trackTask().execute(bmaTrackUrl);
		switch(BMA_DISPLAY_TARGET) {
		case BMA_INTERNAL:
			self.openInternalBrowser(BMA_TARGET_URL);
			break;
		case BMA_EXTERNAL:
			self.openBrowser(BMA_TARGET_URL);
			break;
		}
	}

	/**
	 * Send the banner request and start the banner display
	 * @return always null
	 */
	@SuppressLint("DefaultLocale")
	private String requestBanner() {
		if (bannerRequestInProgress == false) {
			BMA.debug("BMA_APP_REGISTERED "+BMA_APP_REGISTERED);

			/* Send device info
			 */
			int exp = (BMA_BANNER_ANIMATED == true) ? 1 : 0;
			int noTxt = (BMA_BANNER_NOTXT == true) ? 1 : 0;
			int rev = (BMA_BANNER_REVERSED == true) ? 1 : 0;
			int reg = (BMA_APP_REGISTERED == false) ? 1 : 0;
			String bmaBannerUrl = String.format("%s/ad.php?appid=%s&udid=%s&xs=%s&v=%s&rev=%d&exp=%d&reg=%d&notxt=%d", BMA_HOST, BMAAPPKEY, BMA_UDID, BMA.mkControlKey(), BMA.BMA_VERSION, rev, exp, reg, noTxt); 
			BMA.debug(bmaBannerUrl);
			
			/* Check if banner is in cache
			 */
			File cacheDir = this.context.getCacheDir();
			// The cache name is the MD5 of the whole URL, and the URL contains the daily control
			// key, so a new day's request never matches the previous day's file.
			File fileInput = new File(cacheDir+"/"+BMA.md5sum(bmaBannerUrl)+".html");
			Calendar cal = Calendar.getInstance();
			// The cutoff is now minus 24 hours, and a cached file is used only if it was modified
			// after the cutoff.
			cal.add(Calendar.MILLISECOND, -86400000); // 24 hours
			if (fileInput.exists() && (new Date(fileInput.lastModified())).compareTo(cal.getTime()) > 0 ) {
			    FileInputStream is;
				BufferedReader buffreader;
				// Any read error is swallowed, so the network fetch below still runs.
				try {
					is = new FileInputStream(fileInput);
					InputStreamReader inputreader = new InputStreamReader(is);
				    buffreader = new BufferedReader(inputreader);
				    this.bannerHTML = "";
					String line = "";
				    while ((line = buffreader.readLine()) != null) {
				       this.bannerHTML = this.bannerHTML+line+"\n";
				    }
				    BMA.debug("Loading banner from cache");
				    is.close();
				    self.displayBanner(this.bannerHTML);
				} catch (Exception e) {}
			}
			// Runs whether or not the cache hit, so a cached banner shows at once and the fetched
			// one then replaces it.
			new DisplayBannerTask().execute(bmaBannerUrl);
		} else {
			BMA.debug("Banner request already in progress");
		}
		return null;
	}
	
	/**
	 * Save current application user agent for BMA requests 
	 * @param context
	 */
	public static void prepareUserAgent(Context context) {
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			// For example, package com.x with version 1.2 gives com.x/1.2 (Linux; Android). If the
			// lookup fails, userAgent keeps its previous value.
			BMA.userAgent = String.format(BMA.BMA_TEMPLATE_USER_AGENT, info.packageName, info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			BMA.debug("Couldn't find package information in PackageManager");
		}
	}
	
	@SuppressLint("DefaultLocale")
	protected static synchronized String getUrlContent (final String url) throws ApiException {
		if (BMA.userAgent == null)
			throw new ApiException("User-Agent string must be prepared");
		// A new client is made for each call, and the finally block shuts it down on success, on a
		// bad status and on an IOException.
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(url);
		BMA.debug("User-Agent: "+BMA.userAgent);
		request.setHeader("User-Agent", BMA.userAgent);
		try {
			HttpResponse response = client.execute(request);
			StatusLine status = response.getStatusLine();
			// ApiException is not an IOException, so this passes straight to the caller without
			// being wrapped again.
			if (status.getStatusCode() != BMA.HTTP_STATUS_OK)
				throw new ApiException("Invalid response from server: " + status.toString());
			HttpEntity entity = response.getEntity();
			InputStream inputStream = entity.getContent();
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			int readBytes = 0;
			while ((readBytes = inputStream.read(BMA.buffer)) != -1) {
				content.write(BMA.buffer, 0, readBytes);
			}
			// Decodes the body with the platform default charset.
			return new String(content.toByteArray());
		} catch (IOException e) {
			throw new ApiException("Problem communicating with API", e);
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void displayBanner (String html) {
       	// No container or empty HTML counts as no banner; the locker activity opens here when
       	// useAppLocker has enabled it.
       	if (this.bannerContainer == null || html.length() == 0) {
       		BMA.debug("No banner");
			
			// Lock the application if required
			if (BMA_APP_LOCKER == true) {
				BMA.debug("Application should be locked");
				Intent i = new Intent();
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    i.setClass (this.context, BMALocker.class);
			    this.context.startActivity(i);
			}
        	return;
        } 
       	BMA.debug("Banner HTML loaded");

        // The view is set up once and reused on later turns, and a view already in the layout with
        // the banner ID is adopted instead of creating one.
        if (this.BMA_BANNER_CREATED == false || this.bannerView == null) {
        	if (this.bannerContainer.findViewById(BMA_BANNER_ID) != null) {
        		BMA.debug("Banner exists in layout");
        		this.bannerView = this.bannerContainer.findViewById(BMA_BANNER_ID);
        	} else {
        		BMA.debug("New banner");
        		this.bannerView = new BMABannerView (this.context);
        	}
        	// The web view starts with zero height inside a container that wraps its content.
        	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        	this.bannerContainer.setPadding(0, 0, 0, 0);
        	
        	// Set margin in container
        	ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) this.bannerContainer.getLayoutParams();
        	containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        	containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        	if (BMA.BMA_BANNER_MARGIN > 0) {
        		if (BMA.BMA_BANNER_REVERSED) {
        			// Converts the margin from dp to pixels, so 10 at density 2.0 gives 20 px. The
        			// margin goes at the bottom when reversed and at the top otherwise.
        			containerParams.setMargins(0, 0, 0, (int)(BMA.BMA_BANNER_MARGIN * this.context.getResources().getDisplayMetrics().density));
        		} else {
        			containerParams.setMargins(0, (int)(BMA.BMA_BANNER_MARGIN * this.context.getResources().getDisplayMetrics().density), 0, 0);
        		}
 
        	}
        	this.bannerContainer.setLayoutParams(containerParams);
        	this.bannerView.setLayoutParams(params);
        	this.bannerView.setWebViewClient(new internalWebViewClient());
        	this.bannerView.setVerticalScrollBarEnabled(false);
        	this.bannerView.setHorizontalScrollBarEnabled(false);
        	// Clears the container so that it holds only the banner view.
        	if (this.bannerContainer.getChildCount() >= 1) {
        		this.bannerContainer.removeAllViews();
        	}
        	this.bannerContainer.addView(this.bannerView);
            WebSettings webSettings = this.bannerView.getSettings();
            webSettings.setJavaScriptEnabled(true);
	    	// Fires only when the view is first set up, not on each reload.
	    	if (BMA.bmaListener != null) {
	    		BMA.bmaListener.onBannerCreated();
	    	}
        }
        if (this.bannerView != null) {
        	// The match is an exact string compare, so any change in spacing or quoting selects
        	// the external browser.
        	if (html.contains("<meta name=\"IWV\" content=\"1\" />")) {
        		BMA.debug("Banner click use Internal Web Browser");
        		BMA_DISPLAY_TARGET = BMA_INTERNAL;
        	} else {
        		BMA_DISPLAY_TARGET = BMA_EXTERNAL;
        	}
	       	// Each loop turn reloads the same view, and loading finishes in onPageFinished, which
	       	// schedules the next turn.
	       	this.bannerView.loadDataWithBaseURL("BMA", html, "text/html", "utf-8", null);
        }
	}
	
	/**
	 * Display the Fullscreen
	 */
	private void displayFullscreen () {
    	Date d = new Date();
		Long t = d.getTime();
		BMA.debug("FS last display: "+(t - this.BMA_FS_LAST_DISPLAY));
		BMA.debug("FS rate: "+BMA.BMA_FS_RATE);
    	// For example, with the default 15-minute rate a fullscreen last shown 10 minutes ago is
    	// skipped. The time is saved before launch, so the spacing holds across restarts.
    	if (this.BMA_FS_LAST_DISPLAY == 0 ||
    		((t - this.BMA_FS_LAST_DISPLAY) >= BMA.BMA_FS_RATE)) {
    		this.BMA_FS_LAST_DISPLAY = t;
    		SharedPreferences.Editor pe = prefs.edit();
    		pe.putLong("bma_fs_last_display", this.BMA_FS_LAST_DISPLAY);
    		pe.commit();
    		Intent i = new Intent();
    		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setClass (this.context, BMAFs.class);
            this.context.startActivity(i);
    	}
	}
	
	public static class ApiException extends Exception {
		private static final long serialVersionUID = -6055659733254682277L;
		public ApiException(final String detailMessage, final Throwable throwable) {
			super(detailMessage, throwable);
		}
		public ApiException(final String detailMessage) {
			super(detailMessage);
		}
	}
	
	protected static void debug (String msg) {
		// Nothing is logged unless enableVerboseMode(true) was called.
		if (BMA_DEBUG) {
			Log.i(TAG, msg);
		}
	}
	
	/* Public static functions */

	/**
	 * Enable verbose debug mode's SDK   
	 * @param verbose  true to enable debug, false to disable
	 */
	public static void enableVerboseMode (boolean verbose) {
		BMA_DEBUG = verbose;
	}
	
	/**
	 * Set the application key provided by BMA
	 * @param appkey  
	 */
	public static void setBMAAppKey (String appkey) {
		BMA.BMAAPPKEY = appkey;
	}
	
	/**
	 * Adjust the display rate of the fullscreen
	 * @param rate rate in seconds, ignored below 60
	 */
	public static void setFsRate (long rate) {
		// For example, 90 becomes 90000 ms, and any value under 60 leaves the rate unchanged.
		if (rate >= 60) BMA.BMA_FS_RATE = rate * 1000;
	}
	
	/**
	 * Launch the fullscreen
	 */
	public void getFullscreen () { 
		self.displayFullscreen();
	}

	/**
	 * Reverse banner to have ads at the top of the page
	 * @param params
	 */
	public static void reverseBanner (boolean... params) {
		BMA.debug("call to BMA.reverseBanner");
		// Called with no arguments it sets reversed to true.
		BMA.BMA_BANNER_REVERSED = (params.length > 0 ? params[0] : true); 
		BMA.debug("SET BMA_BANNER_REVERSED "+BMA.BMA_BANNER_REVERSED);
	}

	/**
	 * Adjust banner timeout before changing the ad
	 * @param timeout
	 */
	public static void setBannerTimeout (long timeout) {
		// Only values above 30 seconds are kept; 30 itself is ignored.
		if (timeout > 30) {
			BMA.BMA_BANNER_RATE = timeout;
		}
	}
	
	/**
	 * Set a top or bottom margin 
	 * @param margin
	 */
	public static void setBannerMargin (int margin) {
		// The value is in dp; displayBanner applies no margin for 0 or a negative value.
		BMA.BMA_BANNER_MARGIN = margin;
	}
	
	/**
	 * Request banners without text
	 * @param noTxt
	 */
	public static void setBannerNoText (boolean noTxt) {
		BMA.BMA_BANNER_NOTXT = noTxt;
		// No-text and animated exclude each other: enabling no-text turns animation off, and
		// setBannerAnimated(true) turns no-text off.
		BMA.BMA_BANNER_ANIMATED = (noTxt == true) ? false : BMA.BMA_BANNER_ANIMATED;
	}
	
	/**
	 * Set banner animation 
	 * @param animated (set to true by default ONLY WHEN setBannerNoText is false, false otherwise)
	 */
	public static void setBannerAnimated (boolean animated) {
		BMA.BMA_BANNER_ANIMATED = animated;
		BMA.BMA_BANNER_NOTXT = (animated == true) ? false : BMA.BMA_BANNER_NOTXT;
	}
	
	/**
	 * Use App Locker
	 * @param message
	 * @param link
	 * @param buttonText
	 */
	public static void useAppLocker (String message, String link, String buttonText) {
		// Only marks the locker as active; displayBanner opens it when a turn yields no banner.
		BMA_APP_LOCKER = true;
		BMA_LOCKER_URL = link;
		BMA_LOCKER_MESSAGE = message;
		BMA_LOCKER_BUTTON = buttonText;
	}
	
	/**
	 * Start the banner display in the container
	 * @param linearLayout
	 */
	public void getBanner(LinearLayout linearLayout) {
		// The first turn runs 2 seconds later through the container's message queue.
		BMA_BANNER_EXPANDED = false;
		BMA_BANNER_DISPLAYED = false;
		// Save linear layout as class attribute and recall it later from loop
		this.bannerContainer = linearLayout;
		// Display banner in 2s
		this.bannerContainer.postDelayed(this.bannerLoop, 2000);
	}

	/**
	 * Stop banner request loop
	 */
	public void onPause() {
		BMA.debug("call to BMA.onPause");
		if (this.bannerContainer != null) {
			// Only cancels a queued turn; a request already in flight still posts the next turn
			// when it finishes.
			this.bannerContainer.removeCallbacks(this.bannerLoop);
		}
	}
	
	/* Banner allows the user to retrieve and manage
	 * functions on the banner. 
	 */
	public BMABannerView getBannerView() {
		return this.bannerView;
	}
	
	/* Private tasks */
	
	private class DisplayBannerTask extends AsyncTask<String, Void, String> {
		@Override
        protected String doInBackground(String... params) {
			// Set on the worker thread, so it is not yet true when execute returns.
			BMA.bannerRequestInProgress = true;
			try {
				BMA.this.bannerHTML = BMA.getUrlContent(params[0]);
				
				// Registration is persisted after the first successful fetch, which flips the reg
				// parameter to 0 in later URLs.
				if (BMA.BMA_APP_REGISTERED == false) {
					BMA.BMA_APP_REGISTERED = true;
					SharedPreferences.Editor pe = prefs.edit();
		    		pe.putBoolean("bma_app_registered", BMA.BMA_APP_REGISTERED);
		    		pe.commit();
				}
				
				/* Save banner in cache */
				File cacheDir = BMA.this.context.getCacheDir();
				// Uses the same MD5-of-URL name that requestBanner reads back.
				File fileOutput = new File(cacheDir+"/"+BMA.md5sum(params[0])+".html");
				try {
					FileOutputStream os = new FileOutputStream(fileOutput);
					os.write(BMA.this.bannerHTML.getBytes());
					os.close();
				} catch (Exception e) { 
					e.printStackTrace();
				}
				return BMA.this.bannerHTML;
			} catch (BMA.ApiException e) {
				e.printStackTrace();
			}
			return null;
		}	
        @Override
        protected void onPostExecute(String result) {
        	if (BMA.bmaListener != null) {
        		// Reports the app as linked only for a body longer than 10 characters, so a
        		// 10-character reply counts as failure.
        		BMA.bmaListener.onApplicationLinked(!(result == null || result.length() <= 10));
        	}
        	if (result != null && result.length() > 10) {
        		BMA.this.self.displayBanner(result);
        	} else {
        		// No page loads, so onPageFinished won't post the next turn of the loop
        		BMA.this.bannerContainer.postDelayed(BMA.this.bannerLoop, BMA.BMA_BANNER_RATE * 1000);
        	}
        	// Cleared only after displayBanner or the retry post, so the next turn can start.
        	BMA.bannerRequestInProgress = false;
        }
	}
	
	protected static class trackTask extends AsyncTask<String, Void, Void> {
		@Override
        protected Void doInBackground(String... params) {
			// The response is ignored, and any failure is only logged.
			BMA.debug("Traker url: "+params[0]);
			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet(params[0]);
			request.setHeader("User-Agent", BMA.userAgent);
			try {
				client.execute(request);
			} catch (Exception e) {
				BMA.debug("Error on tracking click");
			}
			return null;
		}
	}
	
	protected class internalWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation inside the banner counts as a click; returning true keeps the web
            // view from loading the link itself.
            BMA.BMA_TARGET_URL = url;
    		BMA.this.self.click();
            return (true);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
        	BMA.debug("Banner loaded "+url);
        	BMA.debug("BMA_BANNER_ANIMATED "+BMA_BANNER_ANIMATED);
        	// With animation off, the banner shrinks only after it has been displayed; in all
        	// other cases it expands.
        	if (BMA.BMA_BANNER_ANIMATED == false && BMA.BMA_BANNER_DISPLAYED == true) {
        		BMA.this.bannerView.shrink();
        	} else {
        		BMA.debug("Animating expand banner");
        		BMA.this.bannerView.unshrink();
        	}
        	// Each finished page schedules the next turn after the banner rate, for example 120
        	// seconds by default.
        	BMA.this.bannerContainer.postDelayed(BMA.this.bannerLoop, BMA.BMA_BANNER_RATE * 1000);
        	BMA.debug("BMA_BANNER_DISPLAYED "+BMA.BMA_BANNER_DISPLAYED);
        }
	}
}

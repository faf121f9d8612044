/*
 * Shows a fullscreen interstitial, taken from a one-day file cache or downloaded from the BMA
 * host, then fades it out and finishes. onCreate builds a transparent layout and starts
 * GetFullscreenTask. Its background step, requestFullscreen, reads the cache or downloads, and its
 * UI step renders text/html in a WebView or hands the separator-split image format to parseFsData.
 * The static ContentType is shared state: each download or cache read sets it, onPostExecute reads
 * it to pick the renderer, and writeCache stores it beside the cached file. Clicks send a tracking
 * request and open BMA.BMA_TARGET_URL in the browser chosen by BMA.BMA_DISPLAY_TARGET.
 */
package com.pellazo.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class BMAFs extends Activity implements Animation.AnimationListener
{
    /**
     * Marker whose bytes parseFsData searches for to split the image-format payload into fields.
     */
    private static final String separator = "123!*$%321";
    /**
     * Read buffer used only by getUrlContentData; its class-level lock keeps the buffer to one
     * caller at a time.
     */
    private static byte[] buffer = new byte[512];
    /**
     * Set from each response's Content-Type header, or from the stored cached format on a cache
     * hit; a value starting with text/html selects the WebView renderer.
     */
    private static String ContentType = "image/png";
    /**
     * Set by requestFullscreen on a cache miss, so onPostExecute writes the bytes it just
     * downloaded instead of downloading them again; it is cleared before the write.
     */
    private static boolean saveToCache = false;

    private Context context;
    private SharedPreferences prefs;
    /**
     * Outer instance for inner classes and runnables, used as the animation listener and to call
     * finish.
     */
    private BMAFs self = this;
    private ImageView fsImage = null;
    private RelativeLayout mainLayout;
    private Bitmap buttonTop, buttonBot;

    private String iwv = ""; // Internal or External Wep Browser, etc
    private String link = ""; // The URL of the target
    private String hash = ""; // still not used

    /**
     * Last request URL built; useWebView also uses it as the base URL for relative links.
     */
    private String bmaFsUrl = "";

    /**
     * Posted 4000 ms after the image is shown; fades the image's parent, mainLayout, over 2000 ms,
     * and onAnimationEnd then finishes the activity.
     */
    private Runnable quitFs = new Runnable () {
        public void run()
        {
            Animation fadeOut = new AlphaAnimation( 1.0f, 0.0f );
            fadeOut.setDuration( 2000 );
            fadeOut.setAnimationListener( self );
            ((View)fsImage.getParent()).startAnimation( fadeOut );
        }
    };

    protected void onCreate( Bundle b )
    {
        super.onCreate( b );

        this.context = this.getBaseContext();

        // remove title for the fullscreen
        this.requestWindowFeature( Window.FEATURE_NO_TITLE );
        // requestWindowFeature must run before setContentView below, or the window feature cannot
        // be applied.
        this.self.setTheme( android.R.style.Theme_Translucent_NoTitleBar_Fullscreen );

        this.mainLayout = new RelativeLayout( this.context );
        this.mainLayout.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT ) );
        this.mainLayout.setBackgroundColor( this.getResources().getColor( android.R.color.transparent ) );

        setContentView( this.mainLayout );

        // The network and file work runs off the UI thread; rendering happens in onPostExecute.
        new GetFullscreenTask().execute();

        // Marks the fullscreen as showing; onStop, onAnimationEnd and the failure paths set it
        // back to false.
        BMA.BMA_FS_DISPLAYED = true;
    }

    /**
     * Gets the payload in the background and renders it on the UI thread.
     */
    private class GetFullscreenTask extends AsyncTask<Void, Void, byte[]>
    {
        protected byte[] doInBackground( Void... v )
        {
            return requestFullscreen();
        }

        protected void onPostExecute( byte[] dataFs ) 
        {
            // A payload of 120 bytes or fewer counts as no fullscreen; for example, a 100-byte
            // body takes this branch. writeCache uses the same threshold, so such a body is never
            // cached.
            if ( (dataFs == null) || (dataFs.length <= 120) ) {
                BMA.debug( "no fs" );
                if ( BMA.bmaListener != null )
                    BMA.bmaListener.onApplicationLinked( false );

                // In locker mode BMALocker is started and this activity is not finished here.
                if ( BMA.BMA_APP_LOCKER )
                {
                    BMA.debug( "app should be locked" );
                    Intent i = new Intent();
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setClass( context, BMALocker.class );

                    context.startActivity( i );
                } else {
                    BMA.BMA_FS_DISPLAYED = false;
                    self.finish();
                }
            } else {
                if ( ContentType.startsWith( "text/html" ) )
                    useWebView( new String( dataFs ) );
                else
                    parseFsData( dataFs );

                if ( BMA.bmaListener != null )
                    BMA.bmaListener.onApplicationLinked( true );

                // On a cache miss the fresh bytes are written now; on a cache hit the cached copy
                // is shown while cacheFullscreenTask downloads a newer one for the next display.
                if ( saveToCache )
                {
                    saveToCache = false;
                    writeCache( dataFs );
                }
                else
                    new cacheFullscreenTask().execute(); // -> Update fs cache
            }
        }
    }

    /**
     * Background refresh of the cache file, started after a cached fullscreen has been shown.
     */
    private class cacheFullscreenTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground( Void... params )
        {
            BMA.debug( "Updating FS cache in background" );

            // reg is 1 while the app is not yet registered and 0 afterwards, the same as in
            // requestFullscreen.
            int is_registered = 0;
            if ( ! BMA.BMA_APP_REGISTERED )
                is_registered = 1;

            bmaFsUrl = String.format( "%s/adfs.php?appid=%s&udid=%s&xs=%s&v=%s&hash=%s&reg=%d",
                    BMA.BMA_HOST, BMA.BMAAPPKEY, BMA.BMA_UDID, BMA.mkControlKey(),
                    BMA.BMA_VERSION, "", is_registered );

            try {
                // getUrlContentData also updates ContentType, and writeCache then stores that
                // value with the file; API errors only skip the refresh.
                writeCache( getUrlContentData( bmaFsUrl ) );
            } catch(BMA.ApiException e) {
                // do not warn the user
                BMA.debug( "API error" );
            }

            return null;
        }
    }

    /**
     * Writes the payload to fs.html in the cache directory and stores ContentType under
     * cached_fs_format, so a later cache hit knows how to render it. This relies on prefs, which
     * requestFullscreen assigns before either caller can get here.
     */
    private void writeCache( byte[] data )
    {
        try {
            if ( (data != null) && (data.length > 120) )
            {
                File cacheDir = this.context.getCacheDir();
                File fileOutput = new File( cacheDir + "/fs.html" ); 

                try ( FileOutputStream fo = new FileOutputStream( fileOutput ) ) {
                    fo.write( data );
                }
                this.prefs.edit().putString( "cached_fs_format", ContentType ).commit(); // the form of the cached data
            }
        } catch( Exception e ) {
            BMA.debug( "Can't write FS cache" );
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached payload, or null when the file is missing or older than one day. For
     * example, a file last modified 25 hours ago is before the cutoff, so the method returns null
     * and forces a download.
     */
    private byte[] readCache()
    {
        File cacheDir = this.context.getCacheDir();
        File fileInput = new File( cacheDir + "/fs.html" );
        Calendar cal = Calendar.getInstance();
        cal.add( Calendar.MILLISECOND, -86400000 ); // 1 day in cache

        if ( ! fileInput.exists() || (new Date(fileInput.lastModified()).compareTo(cal.getTime()) < 0 ) )
            return null;

        byte[] b = null;

        try ( InputStream in = new BufferedInputStream(new FileInputStream(fileInput)) ) {

            ByteArrayOutputStream ou = new ByteArrayOutputStream();
            b = new byte[1024];
            // Copies the file into memory in 1024-byte chunks until read returns -1.
            for ( int r; (r = in.read( b )) != -1; ou.write( b, 0, r )) ;

            b = ou.toByteArray();

            ou.close();
        } catch(Exception e) {
            BMA.debug( "Can't read FS cache" );
            e.printStackTrace();
            // A read failure is treated like a cache miss, so the caller downloads instead.
            b = null;
        }

        return b;
    }

    /*
     * Call the API
     */
    private byte[] requestFullscreen()
    {
        // prefs is assigned here, before writeCache can use it.
        this.prefs = PreferenceManager.getDefaultSharedPreferences( this.context );
        SharedPreferences.Editor pe = this.prefs.edit();

        int is_registered = 0;
        if ( ! BMA.BMA_APP_REGISTERED )
            is_registered = 1;

        bmaFsUrl = String.format( "%s/adfs.php?appid=%s&udid=%s&xs=%s&v=%s&hash=%s&reg=%d",
                BMA.BMA_HOST, BMA.BMAAPPKEY, BMA.BMA_UDID, BMA.mkControlKey(),
                BMA.BMA_VERSION, "", is_registered );

        byte[] b = null;

        BMA.debug( bmaFsUrl );

        try {
            b = readCache();

            if ( b == null )
            {
                // Set before the download, so a successful result is cached by onPostExecute.
                saveToCache = true;
                b = getUrlContentData( bmaFsUrl );
                if ( ! BMA.BMA_APP_REGISTERED ) // reported by the request that just succeeded
                {
                    // The flag is stored under bma_app_registered, and later URLs in this process
                    // send reg=0.
                    BMA.BMA_APP_REGISTERED = true;
                    pe.putBoolean( "bma_app_registered", BMA.BMA_APP_REGISTERED );
                }
                pe.commit();
            }
            else
            {
                // A cache hit restores the stored format, defaulting to text/html if none was
                // saved.
                ContentType = prefs.getString( "cached_fs_format", "text/html" );
                BMA.debug( "Using cached fs" );
                BMA.debug( "Cached fs length: " + b.length );
            }
        } catch( BMA.ApiException e ) {
            // do not warn the user
            e.printStackTrace();
            // After finish the method still returns null, so onPostExecute takes its no-fullscreen
            // branch.
            BMA.BMA_FS_DISPLAYED = false;
            this.self.finish(); // finish fullscreen
        }

        return b;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void useWebView( String html )
    {
        // Only this exact meta tag in the HTML selects the internal browser.
        if ( html.contains( "<meta name=\"IWV\" content=\"1\" />" ) )
        {
            BMA.debug( "Use Internal Web Browser" );
            BMA.BMA_DISPLAY_TARGET = BMA.BMA_INTERNAL;
        }
        else
            BMA.BMA_DISPLAY_TARGET = BMA.BMA_EXTERNAL;

        WebView wv = new WebView( this.context );
        wv.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT ) );
        wv.getSettings().setJavaScriptEnabled( true );
        wv.getSettings().setUserAgentString( BMA.userAgent );
        // Link taps are routed through fsWebBrowserClient to click instead of being loaded in
        // place.
        wv.setWebViewClient( new fsWebBrowserClient() );
        wv.setVerticalScrollBarEnabled( false );
        wv.setInitialScale( 1 );
        // Using the request URL as base lets relative links and resources resolve against the
        // host.
        wv.loadDataWithBaseURL( this.bmaFsUrl, html, "text/html", null, null );

        // Fade out the fullscreen after 4 seconds
        Handler mRemoveWebViewHandler = new Handler();
        // After 4 s, mainLayout fades over 2 s; onAnimationEnd then finishes the activity.
        mRemoveWebViewHandler.postDelayed( new Runnable()
        {
            public void run()
            {
                Animation fadeOut = new AlphaAnimation( 1.0f, 0.0f );
                fadeOut.setDuration( 2000 );
                fadeOut.setAnimationListener( self );
                mainLayout.startAnimation( fadeOut );
            }
        }, 4000);

        this.mainLayout.addView( wv );

        if ( BMA.bmaListener != null )
            BMA.bmaListener.onIntersticialCreated();
    }

    /**
     * Splits the payload: image bytes come first, then fields that each start after a separator.
     * Five or more separators give iwv, link, top button image, bottom button image and hash;
     * exactly four give iwv, link and hash. The method then builds the image view, the optional
     * buttons and the display target.
     */
    private void parseFsData( byte[] data )
    {
        byte[] sep = separator.getBytes();

        boolean match = false;
        ArrayList<Integer> offsetList = new ArrayList<Integer>();

        int i, j;

        // Tests each start offset byte by byte against the separator, recording every offset where
        // all bytes match.
        for ( i = 0; i < ( data.length - sep.length ); i++ )
        {
            for ( j = 0; j < sep.length; j++ )
            {
                if ( data[i + j] != sep[j] )
                {
                    match = false;
                    break; // no match, don't continue
                }

                match = true;
            }

            if ( match )
                offsetList.add( i ); // save the offset
        }

        // Fewer than four separators means the payload is not in this format, so the activity just
        // finishes.
        if ( offsetList.size() < 4 ) // not in the separated form: nothing to show
        {
            BMA.BMA_FS_DISPLAYED = false;
            this.self.finish(); // finish fullscreen
            return;
        }

        if ( offsetList.size() >= 5 )
        {
            BMA.debug( "FS use buttons" );
            // Each field runs from the end of one separator to the start of the next. For example,
            // with a 10-byte separator at offsets 1000 and 1013, iwv is the 3 bytes starting at
            // 1010.
            this.iwv = new String( data, offsetList.get( 0 ) + sep.length,
                    offsetList.get( 1 ) - offsetList.get( 0 ) - sep.length );
            this.link = new String( data, offsetList.get( 1 ) + sep.length,
                    offsetList.get( 2 ) - offsetList.get( 1 ) - sep.length );
            // With buttons, the hash runs from the fifth separator to the end of the data, so any
            // later separators become part of it.
            this.hash = new String( data, offsetList.get( 4 ) + sep.length,
                    data.length - offsetList.get( 4 ) - sep.length );

            // decodeByteArray yields null for undecodable bytes, and a null bitmap means that
            // button is not added.
            this.buttonTop = BitmapFactory.decodeByteArray( data, offsetList.get( 2 ) + sep.length,
                    offsetList.get( 3 ) - offsetList.get( 2 ) - sep.length );
            this.buttonBot = BitmapFactory.decodeByteArray( data, offsetList.get( 3 ) + sep.length,
                    offsetList.get( 4 ) - offsetList.get( 3 ) - sep.length );
        }
        else
        {
            BMA.debug( "FS does not use buttons" );
            this.iwv = new String( data, offsetList.get( 0 ) + sep.length,
                    offsetList.get( 1 ) - offsetList.get( 0 ) - sep.length );
            this.link = new String( data, offsetList.get( 1 ) + sep.length,
                    offsetList.get( 2 ) - offsetList.get( 1 ) - sep.length );
            // Without buttons, the hash lies between the third and fourth separators; bytes after
            // the fourth are ignored.
            this.hash = new String( data, offsetList.get( 2 ) + sep.length,
                    offsetList.get( 3 ) - offsetList.get( 2 ) - sep.length );
        }

        BMA.debug( "iwv: " + this.iwv );
        BMA.debug( "link: " + this.link );
        BMA.debug( "hash: " + this.hash );

	    // This becomes the global target that click opens.
	    BMA.BMA_TARGET_URL = this.link;

        // An iwv field containing 1.1 selects the internal browser; anything else selects the
        // external one.
        if ( this.iwv.contains( "1.1" ) )
        {
            BMA.debug( "Use Internal Web Browser" );
            BMA.BMA_DISPLAY_TARGET = BMA.BMA_INTERNAL;
        }
        else
            BMA.BMA_DISPLAY_TARGET = BMA.BMA_EXTERNAL;

        // first fragment always is image
        Bitmap bmp = BitmapFactory.decodeByteArray( data, 0, offsetList.get( 0 ) );

        this.fsImage = new ImageView( this.context );
        this.fsImage.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT ) );
        this.fsImage.setScaleType( ImageView.ScaleType.FIT_XY );
        // Starts the 4 s countdown to quitFs on the UI thread.
        this.fsImage.postDelayed( quitFs, 4000 );
        this.fsImage.setImageBitmap( bmp );
        this.mainLayout.addView( this.fsImage );

        if ( this.buttonTop != null )
        {
            // Plain layout params leave the button at the parent's top; the bottom button uses
            // ALIGN_PARENT_BOTTOM instead.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT );

            Button topBtn = new Button( this.context );
            topBtn.setBackgroundDrawable( new BitmapDrawable( this.buttonTop ) );
            topBtn.setLayoutParams( params );
            topBtn.setVisibility( View.VISIBLE );
            topBtn.setOnClickListener( new View.OnClickListener()
            {
                public void onClick( View v )
                {
                    click();
                }
            });

            this.mainLayout.addView( topBtn );
        }

        if ( this.buttonBot != null )
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT );
            params.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );

            Button botBtn = new Button( this.context );
            botBtn.setBackgroundDrawable( new BitmapDrawable( this.buttonBot ) );
            botBtn.setLayoutParams( params );
            botBtn.setGravity( Gravity.BOTTOM );
            botBtn.setVisibility( View.VISIBLE );
            botBtn.setOnClickListener( new View.OnClickListener()
            {
                public void onClick( View v )
                {
                    click();
                }
            });

            this.mainLayout.addView( botBtn );
        }

        if ( BMA.bmaListener != null )
            BMA.bmaListener.onIntersticialCreated();
    }

    /** Get http retrieve util method */
    protected static synchronized byte[] getUrlContentData( String url ) throws BMA.ApiException
    {
        // Precondition: BMA.userAgent must be set before any request.
        if ( BMA.userAgent == null )
            throw new BMA.ApiException( "User-Agent string must be prepared" );

        HttpParams httpParameters = new BasicHttpParams();

        // Connection timeout and socket timeout (SO_TIMEOUT, waiting for data) in milliseconds
        int timeoutConnection = 3000; // 3 seconds
        // Connecting may take up to 3 s, and each wait for data up to 5 s, before the request
        // fails.
        HttpConnectionParams.setConnectionTimeout( httpParameters, timeoutConnection );

        int timeoutSocket = 5000; // 5 seconds
        HttpConnectionParams.setSoTimeout( httpParameters, timeoutSocket );

        HttpClient client = new DefaultHttpClient( httpParameters );
        HttpGet request = new HttpGet( url );

        BMA.debug( "User-Agent: " + BMA.userAgent );
        request.setHeader( "User-Agent", BMA.userAgent );

        try {
            HttpResponse response = client.execute( request );

            StatusLine status = response.getStatusLine();
            // Any status other than 200 is turned into an ApiException.
            if ( status.getStatusCode() != HttpStatus.SC_OK )
                throw new BMA.ApiException( "Invalid response from server: " + status.toString() );

            HttpEntity entity = response.getEntity();

            // A response without a Content-Type header throws here, and the catch below reports it
            // as an ApiException.
            ContentType = entity.getContentType().getValue();
            BMA.debug( "Content-Type: '" + ContentType + "'" );

            InputStream inputStream = entity.getContent();
            ByteArrayOutputStream content = new ByteArrayOutputStream();

            int readBytes = 0;
            while ( (readBytes = inputStream.read( buffer )) != -1 )
                content.write( buffer, 0, readBytes );

            return content.toByteArray();
        } catch ( Exception e ) {
            // Every failure clears the displayed flag and is rethrown as ApiException, with the
            // original as its cause.
            BMA.BMA_FS_DISPLAYED = false;
            // In case of failure, pass along exception
            throw new BMA.ApiException( "Problem communicating with API: " + e.getMessage(), e );
        } finally {
            // Runs on both success and failure, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the base context rather
     * than from an activity.
     */
    private void openBrowser( String url )
    {
        Intent i = new Intent();
        i.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        i.setAction( Intent.ACTION_VIEW );
        i.setData( Uri.parse( url ) );

        this.context.startActivity( i );
    }

    /**
     * BMAInternalBrowser receives the URL in the url extra.
     */
    private void openInternalBrowser( String url )
    {
        /* Open internal Web Browser */
        Intent i = new Intent();
        i.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        i.putExtra( "url", url );
        i.setClass( this.context, BMAInternalBrowser.class );

        context.startActivity( i );
    }

    /**
     * Each link the WebView would load becomes the target URL and goes through click; returning
     * true stops the WebView from loading it itself.
     */
    private class fsWebBrowserClient extends WebViewClient
    {
        public boolean shouldOverrideUrlLoading( WebView view, String url )
        {
            BMA.BMA_TARGET_URL = url;
            self.click();
            return true;
        }
    }

    /**
     * Sends the tracking request with s=fs, then opens the target. If the display target matches
     * neither case, nothing is opened.
     */
    protected void click()
    {
        /* tracking */
        String bmaTrackUrl = String.format( "%s/link.php?appid=%s&udid=%s&xs=%s&v=%s&s=fs",
                BMA.BMA_HOST, BMA.BMAAPPKEY, BMA.BMA_UDID, BMA.mkControlKey(),
                BMA.BMA_VERSION );

        (new BMA.trackTask()).execute( bmaTrackUrl );

        switch ( BMA.BMA_DISPLAY_TARGET )
        {
            case BMA.BMA_EXTERNAL:
                self.openBrowser( BMA.BMA_TARGET_URL );
                break;
            case BMA.BMA_INTERNAL:
                self.openInternalBrowser( BMA.BMA_TARGET_URL );
                break;
        }
    }

    @Override
    protected void onStop()
    {
        // Cleared whenever the activity leaves the screen, even when it has not finished.
        BMA.BMA_FS_DISPLAYED = false;
        super.onStop();
    }

    public void onAnimationStart( Animation a )
    {
        BMA.debug( "Start fading animation" );
    }

    /**
     * Runs at the end of either fade: it hides the layout, notifies the listener, clears the flag
     * and finishes.
     */
    public void onAnimationEnd( Animation a )
    {
        BMA.debug( "Fading animation ended" );
        this.mainLayout.setVisibility( View.GONE );

        if ( BMA.bmaListener != null )
            BMA.bmaListener.onIntersticialQuit();

        BMA.BMA_FS_DISPLAYED = false;
        this.self.finish(); // finish fullscreen
    }

    public void onAnimationRepeat( Animation a )
    {
    }
}

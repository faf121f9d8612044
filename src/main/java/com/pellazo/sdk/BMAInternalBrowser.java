package com.pellazo.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an ad's target page, the "url" extra, inside the app
 */
public class BMAInternalBrowser extends Activity
{
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate( Bundle b )
    {
        super.onCreate( b );

        WebView wv = new WebView( this );
        wv.getSettings().setJavaScriptEnabled( true );
        wv.setWebViewClient( new WebViewClient() ); // follow links in this view
        setContentView( wv );

        wv.loadUrl( getIntent().getStringExtra( "url" ) );
    }
}

/*
 * A blocking screen, started by BMAFs in locker mode when no fullscreen arrives. It shows
 * BMA.BMA_LOCKER_MESSAGE with a button that opens BMA.BMA_LOCKER_URL, notifies the listener
 * through onApplicationLocked, and sends the task to the background on back instead of closing.
 */
package com.pellazo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class BMALocker extends Activity
{
    private Context context;

    /**
     * NEW_TASK is needed because the intent is started from the base context; if no app can open
     * the URL, the error is logged and the screen stays.
     */
    private View.OnClickListener openUrlListener = new View.OnClickListener()
    {
        public void onClick( View v )
        {
            BMA.debug( "Opening locker url" );

            Intent i = new Intent();
            i.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            i.setAction( Intent.ACTION_VIEW );
            i.setData( Uri.parse( BMA.BMA_LOCKER_URL ) );

            try {
                context.startActivity( i );
            } catch (Exception e) {
                BMA.debug( "Cannot open locker url" );
            }
        }
    };

    @Override
    protected void onCreate( Bundle b )
    {
        super.onCreate( b );

        // Set on create; nothing in this class clears it.
        BMA.BMA_LOCKER_DISPLAYED = true;

        this.context = this.getBaseContext();

        LinearLayout ll = new LinearLayout( this.context );
        ll.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT ) );
        ll.setGravity( Gravity.CENTER );
        ll.setOrientation( LinearLayout.VERTICAL );

        TextView tv = new TextView( this.context );
        tv.setText( BMA.BMA_LOCKER_MESSAGE );
        tv.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT ) );
        tv.setGravity( Gravity.CENTER );
        ll.addView( tv );

        Button btn = new Button( this.context );
        btn.setText( BMA.BMA_LOCKER_BUTTON );

        // TableRow.LayoutParams extends LinearLayout.LayoutParams, so the 8-pixel top margin
        // applies inside the vertical LinearLayout.
        TableRow.LayoutParams params = new TableRow.LayoutParams();
        params.topMargin = 8;
        btn.setLayoutParams( params );

        btn.setOnClickListener( openUrlListener );
        ll.addView( btn );
        setContentView( ll );

        if ( BMA.bmaListener != null )
            BMA.bmaListener.onApplicationLocked();
    }

    // back button sends the task to the background
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        boolean handle = false;

        // Back moves the whole task behind other apps, so this screen is still on top when the
        // user returns; other keys get default handling.
        if ( keyCode == KeyEvent.KEYCODE_BACK )
        {
            this.moveTaskToBack( true );
            handle = true;
        } else {
            handle = super.onKeyDown( keyCode, event );
        }

        return handle;
    }
}

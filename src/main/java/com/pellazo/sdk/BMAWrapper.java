/*
 * Static helpers that wrap single framework calls and swallow any exception they throw, so callers
 * continue without error handling.
 */
package com.pellazo.sdk;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ListView;

import org.w3c.dom.Node;

@TargetApi( Build.VERSION_CODES.FROYO )
public class BMAWrapper
{
    static String getTextContent( Node node )
    {
        // If the call throws, the empty string is returned instead.
        String nodeText = new String();

        try {
            nodeText = node.getTextContent();
        } catch ( Exception e ) {}

        return nodeText;
    }

    static void scrollTo( ListView list, int position )
    {
        // Scrolls two rows past the requested position; for example, 5 becomes 7.
        position += 2;

        // Scroll to the selected position
        try {
            list.smoothScrollToPosition( position );
        } catch( Exception e ) {}
    }

    static void cancel( Animation animation )
    {
        try {
            // A failing cancel is ignored.
            animation.cancel(); // prevent pending animation
        } catch ( Exception e ) {}
    }
}

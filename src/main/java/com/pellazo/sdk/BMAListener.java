/*
 * Callbacks the host app can register as BMA.bmaListener; the fullscreen and locker activities
 * here call them only after checking that the listener is not null.
 */
package com.pellazo.sdk;

public interface BMAListener
{
    // banner events
    public void onBannerCreated();

    public void onBannerExpanded();

    public void onBannerCollapsed();

    // fullscreen events
    public void onIntersticialCreated();

    public void onIntersticialQuit();

    // activity events
    public void onApplicationLinked( boolean status );

    public void onApplicationLocked();
}

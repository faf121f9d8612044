/*
 * A WebView banner whose height is animated by rewriting its layout params on each animation
 * frame. unshrink() drops the height to 1 px and animates it up to a target; refresh() sets the
 * expanded height at once and then calls shrink(), which animates it down. Each target comes from
 * the screen width in dp divided by an orientation ratio. State is shared through static flags on
 * BMA and the first_run field. When BMA_BANNER_EXPANDED is still set, onAnimationEnd posts
 * bannerShrink five seconds later, so an expansion is followed by a collapse.
 */
package com.pellazo.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * BMABannerView
 *
 * WebView showing the animated banner
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class BMABannerView extends WebView implements Animation.AnimationListener {

    /**
     * Properties
     */
    protected Context context; // Context the view was created with

    /**
     * Inner Runnables call the outer instance through this reference.
     */
    protected BMABannerView self = this;

    /**
     * Screen width in dp divided by one of these ratios gives bannerBaseHeight in dp; for example,
     * a 360 dp portrait width gives 360 / 6.4 = 56.25, truncated to 56.
     */
    private static double BANNER_RATIO_PORTRAIT = 6.4; // Banner size ratios
    private static double BANNER_RATIO_LANDSCAPE = 12;

    /**
     * shrink, refresh and unshrink recompute this from the screen width, so 50 holds only until
     * one of them has run, for example for bannerScrollDown.
     */
    private int bannerBaseHeight = 50; // Initial banner single height

    /**
     * Stays true until the first unshrink; while it is true, an animated text banner gets the 1.5x
     * expanded target instead of half height.
     */
    private boolean first_run = true;

    /**
     * Constructors
     */
    public BMABannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        init();
    }

    public BMABannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    public BMABannerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Initializer
     */
    private void init() {

        BMA.debug("BMA_BANNER_CREATED " + BMA.BMA_BANNER_CREATED);
        BMA.debug("bannerView ID " + BMA.BMA_BANNER_ID);

        // Setup (id, transparent background, no scrollbars, wide viewport, JavaScript) runs only
        // while the static flag is false, and this method then sets it true, so a later instance
        // skips it.
        if (!BMA.BMA_BANNER_CREATED) {
            BMA.debug("Creating banner");

            this.setId(BMA.BMA_BANNER_ID);
            this.setPadding(0, 0, 0, 0);

            this.setBackgroundColor(getResources().getColor(
                    android.R.color.transparent));

            this.setVerticalScrollBarEnabled(false);
            this.setHorizontalScrollBarEnabled(false);
            this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

            this.getSettings().setUseWideViewPort(true);

            this.getSettings().setJavaScriptEnabled(true);

            BMA.BMA_BANNER_CREATED = true;
        }
    }

    /**
     * Override for changing the touch handle
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        // Move events are consumed and only request a redraw, so dragging never reaches the
        // WebView's own scrolling; all other events still go to the WebView, so taps reach the
        // content.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            BMABannerView.this.postInvalidate();
            result = true;
        } else {
            result = super.onTouchEvent(ev);
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
    }

    /**
     * Animates the banner down to a smaller height; also run by the
     * bannerShrink Runnable and by refresh().
     */
    public void shrink() {

        BMA.debug("** Shrink **");
        BMA.debug("BMA_BANNER_ANIMATED " + BMA.BMA_BANNER_ANIMATED);
        BMA.debug("BMA_BANNER_DISPLAYED " + BMA.BMA_BANNER_DISPLAYED);
        BMA.debug("BMA_BANNER_EXPANDED " + BMA.BMA_BANNER_EXPANDED);
        BMA.debug("BMA_BANNER_NOTXT " + BMA.BMA_BANNER_NOTXT);

        // Info about device
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Dividing pixels by density gives dp, the unit the ratios and targets use.
        float width = metrics.widthPixels / metrics.density;
        final float h = metrics.heightPixels / metrics.density;
        BMA.debug("width: " + width);
        BMA.debug("height: " + h);

        // Set height based on orientation
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            bannerBaseHeight = (int) (width / BANNER_RATIO_PORTRAIT);
        else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            bannerBaseHeight = (int) (width / BANNER_RATIO_LANDSCAPE);

        int target = 0;

        // The target stays 0, a full collapse, only when the banner is animated, not yet displayed
        // and not expanded; otherwise an image banner keeps the base height and a text banner gets
        // half of it (28 dp for a base of 56).
        if (!BMA.BMA_BANNER_ANIMATED || BMA.BMA_BANNER_DISPLAYED
                || BMA.BMA_BANNER_EXPANDED) { // Do the small height
            if (BMA.BMA_BANNER_NOTXT)
                target = bannerBaseHeight;
            else
                target = bannerBaseHeight / 2;
        }

        // Cleared before the animation starts, so onAnimationEnd reports a collapse and schedules
        // no further shrink.
        BMA.BMA_BANNER_EXPANDED = false;

        // Create and start animation
        Animation resizeBannerAnim = new resizeBannerAnim((int) (target * context.getResources().getDisplayMetrics().density), false);
        resizeBannerAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        // Six seconds is an upper bound: applyTransformation cancels the animation as soon as the
        // height reaches the target.
        resizeBannerAnim.setDuration(6000L);
        resizeBannerAnim.setAnimationListener(this);
        BMABannerView.this.invalidate();
        BMABannerView.this.startAnimation(resizeBannerAnim);

        BMA.debug("Shrink target height: " + target
                * context.getResources().getDisplayMetrics().density);
        BMA.debug("****");

    }

    /**
     * Posted with a five second delay after an expanding animation ends, by onAnimationEnd or by
     * the pre-API-8 path in applyTransformation.
     */
    public Runnable bannerShrink = new Runnable() {
        public void run() {
            self.shrink();
        }
    };

    /**
     * Sets the banner to its expanded height, then animates it down with
     * shrink()
     */
    public void refresh() {
        BMA.debug("Refresh banner");

        // Info about device
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.density;
        final float h = metrics.heightPixels / metrics.density;
        BMA.debug("width: " + width);
        BMA.debug("height: " + h);

        // Set height based on orientation
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            bannerBaseHeight = (int) (width / BANNER_RATIO_PORTRAIT);
        else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            bannerBaseHeight = (int) (width / BANNER_RATIO_LANDSCAPE);

        // shrink() reads this flag before clearing it, so setting it here gives shrink a non-zero
        // target instead of a full collapse.
        BMA.BMA_BANNER_EXPANDED = true;

        // An image banner gets the base height, a text banner that is not animated or not on its
        // first run gets half, and otherwise 1.5x is used; with a base of 56 these give 56, 28 or
        // 84 dp.
        int target = (int) (bannerBaseHeight * 1.5);
        if (BMA.BMA_BANNER_NOTXT) {
            BMA.debug("IMG banner");
            target = bannerBaseHeight;
        } else if (!BMA.BMA_BANNER_ANIMATED || first_run == false) {
            BMA.debug("TXT banner");
            target = bannerBaseHeight / 2;
        }

        // Set banner margin
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();

        // A reversed banner gets BMA_BANNER_MARGIN (in dp, scaled to pixels) as a bottom margin,
        // and any other banner gets it as a top margin.
        if (BMA.BMA_BANNER_REVERSED)
            layoutParams.setMargins(0, 0, 0,
                    (int) (BMA.BMA_BANNER_MARGIN * context.getResources().getDisplayMetrics().density));
        else
            layoutParams.setMargins(0,
                    (int) (BMA.BMA_BANNER_MARGIN * context.getResources().getDisplayMetrics().density), 0, 0);

        // The height jumps straight to the target with no animation, and shrink() then animates
        // down from it.
        layoutParams.height = (int) (target * context.getResources().getDisplayMetrics().density);

        this.setLayoutParams(layoutParams);

        // shrink() recomputes its own target, so the height set above is only the starting point
        // of the collapse.
        self.shrink();
    }

    /**
     * Animates the banner open from a height of 1 to the target height
     */
    public void unshrink() {

        BMA.debug("Unshrink");

        // Info about device
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.density;
        final float h = metrics.heightPixels / metrics.density;

        BMA.debug("width: " + width);
        BMA.debug("height: " + h);

        // Set height based on orientation
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            bannerBaseHeight = (int) (width / BANNER_RATIO_PORTRAIT);
        else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            bannerBaseHeight = (int) (width / BANNER_RATIO_LANDSCAPE);

        BMA.BMA_BANNER_EXPANDED = true;

        int target = (int) (bannerBaseHeight * 1.5);
        if (BMA.BMA_BANNER_NOTXT) {
            BMA.debug("IMG banner");
            target = bannerBaseHeight;
        } else if (!BMA.BMA_BANNER_ANIMATED || first_run == false) {
            BMA.debug("TXT banner");
            target = bannerBaseHeight / 2;
        }

        // Cleared after the target is chosen, so only the first unshrink can give a text banner
        // the 1.5x height.
        first_run = false;

        // Set banner margin
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();

        if (BMA.BMA_BANNER_REVERSED)
            layoutParams.setMargins(0, 0, 0,
                    (int) (BMA.BMA_BANNER_MARGIN * context.getResources().getDisplayMetrics().density));
        else
            layoutParams.setMargins(0,
                    (int) (BMA.BMA_BANNER_MARGIN * context.getResources().getDisplayMetrics().density), 0, 0);

        // The banner starts almost closed at 1 px and grows from there toward the target.
        layoutParams.height = 1;
        this.setLayoutParams(layoutParams);

        // Create and start animation
        Animation resizeBannerAnim = new resizeBannerAnim(
                (int) (target * context.getResources().getDisplayMetrics().density), true);
        resizeBannerAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        resizeBannerAnim.setDuration(6000L);
        resizeBannerAnim.setAnimationListener(this);
        BMABannerView.this.invalidate();
        BMABannerView.this.startAnimation(resizeBannerAnim);

        // Once this is set, shrink() no longer picks the zero target.
        BMA.BMA_BANNER_DISPLAYED = true;

        BMA.debug("Unshrink target height: "
                + (int) (target * context.getResources().getDisplayMetrics().density));

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        BMA.debug("Banner animation ended");
        // After unshrink the flag is still true, so the listener hears of the expansion and a
        // shrink is scheduled; after shrink it is false, which ends the cycle.
        if (BMA.BMA_BANNER_EXPANDED) {
            if (BMA.bmaListener != null)
                BMA.bmaListener.onBannerExpanded();
            this.postDelayed(bannerShrink, 5000L);
        } else {
            if (BMA.bmaListener != null)
                BMA.bmaListener.onBannerCollapsed();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        BMA.debug("Banner animation started");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationCancel(Animation animation) {
        animation.reset();
    }

    public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        BMA.debug("Error in banner html: " + description);
    }

    /**
     * Resize animation for the banner height
     */
    protected class resizeBannerAnim extends Animation {

        /**
         * Target height in pixels.
         */
        private int height;
        private boolean expand = false;

        public resizeBannerAnim(int target, boolean expand) {
            height = target;
            this.expand = expand;
            BMA.debug("New anim " + height + " " + this.expand);
        }

        @Override
        public boolean willChangeBounds() {
            // Returning true tells the framework this animation changes layout bounds rather than
            // only the drawing matrix.
            return true;
        }

        @Override
        public boolean willChangeTransformationMatrix() {
            return false;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

            ViewGroup.LayoutParams lp = BMABannerView.this.getLayoutParams();

            // Each frame moves the height by height × interpolatedTime / π pixels, not by a
            // fraction of the remaining distance, so steps grow as time advances; for a 168 px
            // target at time 0.5 the step is 26 px, and early frames can truncate to 0. When the
            // current height overshoots, the else branch clamps it to the exact target.
            if (!expand) {
                if (lp.height > height)
                    lp.height -= (int) (height * interpolatedTime / Math.PI);
                else
                    lp.height = height;
            } else {
                if (lp.height < height)
                    lp.height += (int) (height * interpolatedTime / Math.PI);
                else
                    lp.height = height;
            }
            BMABannerView.this.setLayoutParams(lp);

            // Force-stop animation once height reaches target
            if (lp.height == height) {
                BMA.debug("Force anim stop");
                // Build.VERSION.SDK is a string, so it is parsed before comparing. Below API 8 the
                // animation is cleared without listener callbacks, so this branch repeats the
                // expanded case of onAnimationEnd by posting bannerShrink itself.
                if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                    BMAWrapper.cancel(this);
                } else {
                    BMABannerView.this.clearAnimation();
                    BMA.debug("Banner animation ended");
                    if (BMA.BMA_BANNER_EXPANDED)
                        BMABannerView.this.postDelayed(BMABannerView.this.bannerShrink, 5000L);
                }
            }
        }
    }

    /**
     * Scrolls the content of HTML banners down
     */
    class bannerScrollDown implements Runnable {

        /**
         * -1 marks that delta should be computed on the first run.
         */
        int delta = -1;

        bannerScrollDown(int h) {
            delta = h;
        }

        public void run() {
            if (self != null) {
                int contentHeight = self.getContentHeight();
                // Scrolling happens only when the content is taller than the base height.
                if (contentHeight > bannerBaseHeight) {
                    // The expanded height in pixels: with a base of 56 and density 2, h = 56 × 1.5
                    // × 2 = 168.
                    int h = (int) (bannerBaseHeight * 1.5 * context.getResources().getDisplayMetrics().density);
                    // The default delta is h minus the content height, clamped to the range 0..h;
                    // for example, content of 100 with h 168 gives 68, and content of 200 gives
                    // -32, clamped to 0 (no scroll).
                    if (delta == -1)
                        delta = h - contentHeight;
                    if (delta > h)
                        delta = h;
                    if (delta < 0)
                        delta = 0;
                    BMA.debug("contentHeight: " + contentHeight + " - h:"
                            + h + " - delta: " + delta);
                    // scrollBy is relative, so each run of this Runnable scrolls by delta again.
                    self.scrollBy(0, delta);
                }
            }
        }
    }

}

/*
 * Holds two children and flips between them with one reusable FlipAnimation of 300 ms with a
 * shared decelerate interpolator. flipVertical sets the turn direction and restarts the animation.
 * As the animation listener, this layout sets the listener fragment's isFlipping flag on start,
 * clears it on end, and then toggles rotationReversed.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.orders.view.ScanPayResultFragment;

public class FlipLayout extends FrameLayout implements Animation.AnimationListener {

    public static enum FlipDirection {
        VERTICAL, HORIZONTAL
    }
    
    /**
     * Static, so every instance shares one interpolator.
     */
    public static final DecelerateInterpolator flipInterpolator = new DecelerateInterpolator();

    public FlipDirection flipDirection = FlipDirection.VERTICAL;

    public View firstView;
    public View secondView;

    public boolean showingFirst;
    public FlipAnimation flipAnimation;

    public boolean rotationReversed;
    /**
     * Must be a ScanPayResultFragment when set, because the animation callbacks cast it to that
     * class to set isFlipping.
     */
    public FlipMarker flipListener;

	public FlipLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        setupAnimation();
	}

	public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimation();
    }

	public FlipLayout(Context context) {
        super(context);
        setupAnimation();
    }

    /**
     * Called from every constructor, so flipAnimation exists before any flip; the screen density
     * is handed to FlipAnimation.
     */
    public final void setupAnimation() {
        float density = getResources().getDisplayMetrics().density;

        flipAnimation = new FlipAnimation(this, density);
        flipAnimation.setAnimationListener(this);

        flipAnimation.setInterpolator(flipInterpolator);
        flipAnimation.setDuration(300);

        if (isInEditMode()) {
            showingFirst = false;
            rotationReversed = false;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (flipListener != null) {
            // the listener is the fragment; clear its flipping flag
            ((ScanPayResultFragment) flipListener).isFlipping = false;
	    }
        // Holds the opposite of the direction just used until flipVertical or setRotationReversed
        // sets it again.
        rotationReversed = !rotationReversed;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (flipListener != null) {
            ((ScanPayResultFragment) flipListener).isFlipping = true;
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        
        // More than two children throws; with fewer, getChildAt returns null and the missing views
        // stay null.
        if (getChildCount() > 2) {
            throw new IllegalStateException("FlipLayout can host only two direct children");
        }

        firstView = getChildAt(0);
        secondView = getChildAt(1);
    }

    public void setFlipDirection(FlipDirection flipDirection) {
        this.flipDirection = flipDirection;
    }

    public FlipMarker getOnFlipListener() {
        return flipListener;
    }

    /**
     * Turns to the other child; reversed turns the other way round. The animation is reused, so it
     * is told to swap the children again.
     */
    public void flipVertical(boolean reversed) {
        rotationReversed = reversed;
        flipAnimation.swapped = false;
        startAnimation(flipAnimation);
    }

    public void setOnFlipListener(FlipMarker listener) {
        this.flipListener = listener;
    }

    public void setRotationReversed(boolean reversed) {
        this.rotationReversed = reversed;
    }
	
}

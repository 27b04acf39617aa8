/*
 * Animator listener that may collapse a cart detail panel's dim view and active scroll view when
 * an animation ends. Its start callback does nothing.
 */
package com.lorrara.android.cart;

import android.animation.Animator;
import android.view.View;

import com.lorrara.android.common.views.SimpleAnimatorListener;

public final class AnimationEndVisibilityListener extends SimpleAnimatorListener {
    public final CartDetailPanel viewHolder;
    public final boolean hideOnEnd;

    public AnimationEndVisibilityListener(CartDetailPanel viewHolder, boolean hideOnEnd) {
        this.viewHolder = viewHolder;
        this.hideOnEnd = hideOnEnd;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both views are set to GONE only when hideOnEnd is false. When it is true, the views keep
        // whatever visibility they already had.
        if (!hideOnEnd) {
            viewHolder.dimView.setVisibility(View.GONE);
            viewHolder.activeScrollView.setVisibility(View.GONE);
        }
    }
}

/*
 * Forwards each animation frame's value to DanceItem.updateProgress for the item; both modes do
 * exactly the same.
 */
package com.lorrara.android.common.views;

import android.animation.ValueAnimator;

public final class DanceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final DanceItem item;

    public DanceUpdateListener(DanceItem danceItem, int i) {
        this.mode = i;
        this.item = danceItem;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                // The cast needs a float animator; a value of any other type throws
                // ClassCastException here.
                float value = (Float) valueAnimator.getAnimatedValue();
                DanceItem.updateProgress(this.item, value);
                return;
            }
            default: {
                float value = (Float) valueAnimator.getAnimatedValue();
                DanceItem.updateProgress(this.item, value);
                return;
            }
        }
    }
}

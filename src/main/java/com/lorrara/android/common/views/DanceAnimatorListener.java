/*
 * Chains the two phases of a DanceItem's pulse: when one animation ends while the item is still
 * running, it sets the next phase's endpoints and scales and starts it. Mode 0 moves from rest to
 * a freshly computed peak, scale 1.0 to 0.6, then calls startGrow. Any other mode moves from peak
 * back to rest, 0.6 to 1.0, and calls startShrink. Clearing running stops the chain at the next
 * end.
 */
package com.lorrara.android.common.views;

import android.animation.Animator;

public final class DanceAnimatorListener extends SimpleAnimatorListener {
    public final int mode;
    public final DanceItem item;

    public DanceAnimatorListener(DanceItem danceItem, int i) {
        this.mode = i;
        this.item = danceItem;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                DanceItem danceItem = this.item;
                if (danceItem.running) {
                    danceItem.previous = danceItem.rest;
                    danceItem.current = DanceItem.computePeak(danceItem);
                    danceItem.previousScale = 1.0f;
                    danceItem.scale = 0.6f;
                    danceItem.startGrow();
                }
                return;
            default:
                DanceItem danceItem2 = this.item;
                if (danceItem2.running) {
                    danceItem2.previous = danceItem2.peak;
                    danceItem2.current = danceItem2.rest;
                    danceItem2.previousScale = 0.6f;
                    danceItem2.scale = 1.0f;
                    danceItem2.startShrink();
                }
                return;
        }
    }
}

/*
 * Replaces the duration of every scroll that is started with one value, so page changes take the
 * same time whatever distance or duration the caller asks for.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.widget.Scroller;

/** A pager scroller whose scrolls all last the custom duration (set with setCustomDuration). */
public class FixedSpeedScroller extends Scroller {
    private int customDuration = 250;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void setCustomDuration(int duration) {
        this.customDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is dropped; customDuration is used in its place.
        super.startScroll(startX, startY, dx, dy, customDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, customDuration);
    }
}

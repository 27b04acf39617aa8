/*
 * Link movement method for TextViews that lets taps reach links but swallows drag movement, shared
 * through the static Instance.
 */
package com.lorrara.android.common.views;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class NoDragLinkMovementMethod extends LinkMovementMethod {
    /**
     * The class has no instance fields, so one object can serve every TextView.
     */
    public static NoDragLinkMovementMethod Instance = new NoDragLinkMovementMethod();

    static {
        new NoCopySpan.Concrete();
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Consuming ACTION_MOVE stops drags from moving through links, while down
        // and up still reach LinkMovementMethod.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

package com.lorrara.android.common.views;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class NoDragLinkMovementMethod extends LinkMovementMethod {
    public static NoDragLinkMovementMethod Instance = new NoDragLinkMovementMethod();

    static {
        new NoCopySpan.Concrete();
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Action 2 is ACTION_MOVE. Consuming it stops drags from moving through links, while down
        // and up still reach LinkMovementMethod.
        if (event.getAction() == 2) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

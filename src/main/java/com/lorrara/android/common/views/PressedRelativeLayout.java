/*
 * RelativeLayout that passes every pressed-state change to an optional PressedCallback, letting
 * other code react when the whole layout is pressed.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PressedRelativeLayout extends RelativeLayout {
    public PressedCallback pressedCallback;

    public PressedRelativeLayout(Context context) {
        super(context);
    }

    public PressedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(PressedCallback callback) {
        this.pressedCallback = callback;
    }

    @Override
    public void setPressed(boolean pressed) {
        // The pressed state is updated before the callback runs; if no callback is set, only the
        // normal pressed handling happens.
        super.setPressed(pressed);
        if (this.pressedCallback != null) {
            this.pressedCallback.onPressedChanged(this, pressed);
        }
    }
}

/*
 * LinearLayout that reports every pressed-state change to an optional PressedCallback, so other
 * code can react when the whole layout is pressed.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PressedLinearLayout extends LinearLayout {
    public PressedCallback pressedCallback;

    public PressedLinearLayout(Context context) {
        super(context);
    }

    public PressedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(PressedCallback callback) {
        this.pressedCallback = callback;
    }

    @Override
    public void setPressed(boolean pressed) {
        // The super call runs first, so the view is already pressed or released when the callback
        // fires; without a callback nothing extra happens.
        super.setPressed(pressed);
        if (this.pressedCallback != null) {
            this.pressedCallback.onPressedChanged(this, pressed);
        }
    }
}

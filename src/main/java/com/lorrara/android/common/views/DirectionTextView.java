package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** The bill row's indicator label; its direction puts the text at the start (0) or the end (1). */
public class DirectionTextView extends AppCompatTextView {
    public DirectionTextView(Context context) {
        super(context);
    }

    public DirectionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(int direction) {
        setGravity((direction == 1 ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
    }
}

/*
 * A bare view whose background is set from a parsed color string every time it attaches to a
 * window.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import fd.d_2

internal class Line : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // parseColor throws IllegalArgumentException on an unrecognized string, and that surfaces
        // here at attach time.
        setBackgroundColor(Color.parseColor(d_2.g.i))
    }
}

/*
 * A divider view whose background color comes from the SDK environment each time it is attached to
 * a window.
 */
package com.lorrara.checkout.core.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.checkout.CheckoutSdk

class Line : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Color.parseColor throws IllegalArgumentException if lineColor is not a color string it
        // can parse.
        setBackgroundColor(Color.parseColor(CheckoutSdk.environment.lineColor))
    }
}

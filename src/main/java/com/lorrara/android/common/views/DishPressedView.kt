package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The overlay over a dish list that shows the dish being pressed; HideDishHandler hides it. While
 * locked, row clicks add nothing. The list rows take their title and subtitle line limits from it.
 */
class DishPressedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var locked = false

    /** Redraws the overlay after the shown dish's count changed. */
    fun refresh() {
        invalidate()
    }

    fun getTitleMaxLines(): Int = 2

    fun getSubtitleMaxLines(): Int = 1
}

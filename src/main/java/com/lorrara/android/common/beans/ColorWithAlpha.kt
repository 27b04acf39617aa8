/*
 * Turns a color string and an alpha percentage into one ARGB int.
 */
package com.lorrara.android.common.beans

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

open class ColorWithAlpha : com.lorrara.android.common.beans.BaseBean() {

    var value: String? = null
    var alpha: Int = 0

    fun getTrueColor(): Int {
        val originAlpha = alpha
        var colorValue = 0
        try {
            // The value must be non-null, because only IllegalArgumentException is caught here.
            colorValue = Color.parseColor(value!!)
            // At 100, any alpha already in an #AARRGGBB string is kept.
            if (originAlpha != 100){
                // Scales the percentage to 0–255, replacing the string's alpha: for example, 50
                // gives 127.5, which rounds to 128.
                colorValue = ColorUtils.setAlphaComponent(colorValue, (2.55F * originAlpha).roundToInt())
            }
        } catch (e: IllegalArgumentException) {
            // an unparsable color gives 0; an out-of-range alpha keeps the parsed color
        }
        return colorValue
    }
}

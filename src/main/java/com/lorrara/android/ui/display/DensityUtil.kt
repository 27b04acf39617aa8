package com.lorrara.android.ui.display

import android.content.Context
import android.content.res.Resources

/** Screen density helpers of the legacy login screen. */
object DensityUtil {
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

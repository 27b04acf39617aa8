package com.lorrara.android.ui.display

import android.content.Context
import app.util3.DisplayUtils

/** Screen density helpers of the legacy login screen. */
object DensityUtil {
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = DisplayUtils.dpToPxInt(dp)
}

package com.lorrara.android.ui.display

import android.content.Context
import android.view.View
import app.util3.DisplayUtils

/** Screen density helpers of the legacy login screen. */
object DensityUtil {
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = DisplayUtils.dpToPxInt(dp)

    /** The check icon of an address row: shown for the picked address, gone for the others. */
    @JvmStatic
    fun updateIcon(selected: Boolean, icon: View) = DisplayUtils.setVisible(selected, icon)

    @JvmStatic
    fun updateSelectedIcon(selected: Boolean, icon: View) = updateIcon(selected, icon)

    @JvmStatic
    fun setVisible(visible: Boolean, view: View) = DisplayUtils.setVisible(visible, view)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = DisplayUtils.getScreenWidth(context)

    /** The card number page's go button: shown only for a complete number. */
    @JvmStatic
    fun setActionEnabled(enabled: Boolean, view: View) = DisplayUtils.setVisible(enabled, view)

    @JvmStatic
    fun setViewsVisible(visible: Boolean, vararg views: View) = DisplayUtils.setVisible(visible, *views)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)
}

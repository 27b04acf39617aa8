package app.bill.convert

import android.view.View

/** Click handling of the older screens: the action runs on each click, as CommonUtils.postActionOnView. */
object ClickUtils {
    @JvmStatic
    fun setOnClick(view: View, action: () -> Any?) = CommonUtils.postActionOnView(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: Runnable) = CommonUtils.postRunnableOnView(view, action)
}

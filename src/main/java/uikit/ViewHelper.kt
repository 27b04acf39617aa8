package uikit

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.bill.convert.CommonUtils

/** The view helpers of CommonUtils under the name the older screens call. */
object ViewHelper {
    /** Runs runnable on each click of view, dropping clicks that follow an accepted one within delaySeconds. */
    @JvmStatic
    fun postRunnableOnViewDelayed(view: View, runnable: Runnable, delaySeconds: Long) =
        CommonUtils.postRunnableOnViewDelayed(view, runnable, delaySeconds)

    /** Runs action on each click of view. */
    @JvmStatic
    fun setClickListener(view: View, action: () -> Any?) = CommonUtils.postActionOnView(view, action)

    /** Tints drawable with the theme's icon colour. */
    @JvmStatic
    fun applyThemeTint(drawable: Drawable, context: Context) = with(CommonUtils) { drawable.applyThemeTint(context) }
}

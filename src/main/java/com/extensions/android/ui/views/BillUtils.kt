package com.extensions.android.ui.views

import android.content.Context
import android.view.View
import app.clicks.postActionOnView
import app.ui5.hideGoButton
import app.ui5.showGoButton
import ui.ThemedDialog
import ui.toThemedContext

/** The view helpers of the legacy login screen, under the names it calls them by. */
object BillUtils {
    /** A click on [view] runs [action] (repeated taps within a short time count once). */
    @JvmStatic
    fun onClick(view: View, action: () -> Unit) = postActionOnView(view, action)

    /** The go button comes in beside the back button. */
    @JvmStatic
    fun animateShow(goBtn: View, backBtn: View) = showGoButton(goBtn, backBtn)

    @JvmStatic
    fun animateHide(goBtn: View, backBtn: View) = hideGoButton(goBtn, backBtn)

    /** The next page slides in over [fromView] by the page's width; [focusView] gets the focus. */
    @JvmStatic
    fun slideForward(fromView: View, toView: View, focusView: View, density: Float) =
        app.ui5.slideForward(fromView, toView, focusView, slideDistance(fromView, density))

    @JvmStatic
    fun slideBackward(fromView: View, toView: View, focusView: View, density: Float) =
        app.ui5.slideBack(fromView, toView, focusView, slideDistance(fromView, density))

    /** The page's width, or a phone screen's (360 dp) before it is laid out. */
    private fun slideDistance(page: View, density: Float): Float =
        if (page.width > 0) page.width.toFloat() else 360f * density

    /** An alert dialog builder in the app's dialog theme. */
    @JvmStatic
    fun newDialogBuilder(context: Context): ThemedDialog = toThemedContext(context)
}

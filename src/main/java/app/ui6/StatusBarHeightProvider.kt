package app.ui6

import android.app.Activity
import android.content.Context

/**
 * The status bar of the legacy screens: its height, for the views that pad under it, and its
 * colour.
 */
object StatusBarHeightProvider {
    /** The system's status_bar_height dimension, 0 where the system has none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}

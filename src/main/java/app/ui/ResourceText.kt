package app.ui

import android.content.res.Resources

/** A string resource read from given Resources, outside a composition (the settings menu rows' titles). */
object ResourceText {
    @JvmStatic
    fun getString(resources: Resources, resId: Int): String = resources.getString(resId)
}

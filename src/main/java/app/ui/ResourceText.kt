package app.ui

import android.content.res.Resources
import app.cart.detail.getStringResource

/** A string resource read from given Resources, outside a composition (the settings menu rows' titles): getStringResource. */
object ResourceText {
    @JvmStatic
    fun getString(resources: Resources, resId: Int): String = getStringResource(resources, resId)
}

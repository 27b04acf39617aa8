package viewutils

import android.widget.ImageView
import app.ui6.HashUtils

/** The icon of an action button (HashUtils.applyIcon) under the name the mobile bind screen uses. */
object IconUtils {
    @JvmStatic
    fun setStaticIcon(view: ImageView, label: String, iconRes: Int) = HashUtils.applyIcon(view, label, iconRes)
}

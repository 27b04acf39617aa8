package app.cart.remark

import android.widget.TextView
import app.tagged.TwoLineBinding

/** The first and second line of a TwoLineBinding row, under the names the binders use. */
val TwoLineBinding.titleText: TextView get() = dropdownText
val TwoLineBinding.descText: TextView get() = packageText

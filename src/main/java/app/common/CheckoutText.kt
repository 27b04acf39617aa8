package app.common

import android.graphics.Color
import android.widget.TextView
import app.checkout.CheckoutSdk

/** The checkout dialogs' text helpers: a string in the running request's language, a palette colour. */
fun stringOf(resId: Int): String = CheckoutSdk.getStringFromRoot(resId)

fun TextView.applyTextColor(color: String) = setTextColor(Color.parseColor(color))

package app.cart.detail

import app.model3.HasAlternative
import fragment.AlternativeItem

/** An alternative price's amount, read from its text ("1250" is 1250.0); text that is no number throws. */
fun AlternativeItem.priceValue(): Double = price.toDouble()

fun HasAlternative.priceValue(): Double = price.toDouble()

package app.amount

import app.cart.detail.parseMinorAmount as parseMinor

/** An amount typed as text ("12.5") in the currency's minor units for [minorExponent] (1250 for 2); 0 when it is no number. */
fun parseMinorAmount(text: String, minorExponent: Int): Long = text.parseMinor(minorExponent)

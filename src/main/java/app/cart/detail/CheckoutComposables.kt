package app.cart.detail

import com.lorrara.checkout.android.model.MoneyQuantity
import kotlin.math.pow

// ── Helper: format MoneyQuantity to display string ──────────────────────────

/** Formats a [MoneyQuantity] as major units with a zero-padded minor part, optionally prefixed by its symbol. */
internal fun MoneyQuantity.formatMoney(withSymbol: Boolean): String {
    // With amount 12345 and exponent 2: multiplier 100, major 123, minor 45, giving "123.45". A
    // minor of 5 is zero-padded to "05". A zero minor gives no fraction, so exponent 0 never
    // builds the format string.
    val multiplier = 10.0.pow(minorExponent.toDouble()).toLong()
    val major = amount / multiplier
    val minor = amount % multiplier
    val fraction = if (minor == 0L) "" else ".${String.format("%0${minorExponent}d", minor)}"
    return if (withSymbol) "$symbol$major$fraction" else "$major$fraction"
}

// ── Amount parsing utility ────────────────────────────────────────────────

internal fun String.parseMinorAmount(minorExponent: Int?): Long = Math.round((toDoubleOrNull() ?: 0.0).times(10.0.pow(minorExponent ?: 0)))

/*
 * Small conversions for text input, route values and prices. The null helpers translate between
 * Kotlin null, blank text and the literal "null" used in string arguments. The price helpers
 * divide cents by 100 before applying TextUtils2.DECIMAL_FORMAT.
 */
package app.cart.detail

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import app.settings.TextUtils2

/**
 * Convert TextFieldValue to ExtractedText.
 */
fun TextFieldValue.toExtractedText(): ExtractedText = ExtractedText().apply {
    text = this@toExtractedText.text
    startOffset = 0
    partialEndOffset = text.length
    // -1 marks this as a full-text report rather than a partial change.
    partialStartOffset = -1
    selectionStart = this@toExtractedText.selection.min
    selectionEnd = this@toExtractedText.selection.max
    // ExtractedText.FLAG_SINGLE_LINE (1) is set only when the text has no newline.
    flags = if (this@toExtractedText.text.contains('\n')) 0 else 1
}

/**
 * Escape private-use Unicode characters as \u sequences.
 */
fun String.escapePrivateUnicode(): String {
    val sb = StringBuilder()
    for (ch in this) {
        // Characters from U+E000 to U+F8FF become escapes with lowercase hex padded to four
        // digits, which is why the replace below ignores case.
        if (ch.code in 0xE000..0xF8FF) {
            sb.append("\\u").append(ch.code.toString(16).padStart(4, '0'))
        } else {
            sb.append(ch)
        }
    }
    return sb.toString().replace("\\uEA01", "mP", true)
}

fun String?.blankToNull(): String? =
    this?.takeIf { it.isNotBlank() }

/**
 * default must return a Boolean, and any other value makes the cast throw.
 */
fun Boolean?.orDefault(default: () -> Any?): Boolean =
    this ?: default() as Boolean

fun String.nullToEmpty(): String =
    if (this == "null") "" else this

/** The text, or an empty one for null (the meal plan openers' route values). */
@JvmName("nullToEmptyOf")
fun nullToEmpty(text: String?): String = text.orEmpty()

fun String?.nullStringOrDefault(default: () -> String): String =
    if (this == "null" || this == null) default() else this

fun String?.blankOrDefault(default: () -> String): String =
    if (this.isNullOrBlank()) default() else this

fun Int?.unboxIntOrZero(): Int =
    this ?: 0

/**
 * The opposite of nullToEmpty: null or "" becomes the literal "null", the form sendQrCodeEvent
 * puts into route arguments.
 */
fun String?.nullToNullString(): String =
    if (this.isNullOrEmpty()) "null" else this

/**
 * Format price in cents to yuan string.
 */
fun Long.formatPrice(): String = TextUtils2.DECIMAL_FORMAT.format(this / 100.0)

/**
 * Format price with currency symbol.
 */
fun String.formatPriceWithSign(priceInCents: Long, isEnglish: Boolean): String {
    // For English a space pads both ends. For example, "¥" with 1234 cents gives " ¥", then 12.34
    // as formatted by DECIMAL_FORMAT, then " ".
    return (if (isEnglish) " " else "") + this + priceInCents.formatPrice() + (if (isEnglish) " " else "")
}

/**
 * Format price in yuan.
 */
fun Int.formatYuan(priceInCents: Long): String {
    // Bit 2 of the receiver picks the language: 0 or 1 counts as English, while 2 or 3 does not.
    return "\u00A5".formatPriceWithSign(priceInCents, (this and 2) == 0)
}

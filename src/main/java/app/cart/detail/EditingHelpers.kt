package app.cart.detail

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

/** The value, or the fallback's result when it is null. */
inline fun <T> T?.orElse(fallback: () -> T): T = this ?: fallback()

/** The value, or the fallback's result when it is null. */
@JvmName("orElseValue")
inline fun <T> orElse(value: T?, fallback: () -> T): T = value ?: fallback()

/** A line feed, carriage return, or line or paragraph separator. */
fun isNewline(codePoint: Int): Boolean =
    codePoint == '\n'.code || codePoint == '\r'.code ||
        Character.getType(codePoint) == Character.LINE_SEPARATOR.toInt() ||
        Character.getType(codePoint) == Character.PARAGRAPH_SEPARATOR.toInt()

/** Applies the commands in order, as one edit. */
class CompoundEditCommand(vararg val commands: EditCommand) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        commands.forEach { it.applyTo(buffer) }
    }
}

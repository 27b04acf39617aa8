/*
 * Pairs a piece of text with its Color6 and prints as Value(...).
 */
package app.order3

import app.model3.ColoredTextBase

data class ColoredText(
    override val color: Color6,
    override val text: String
) : ColoredTextBase {
    override fun toString() = "Value(color=$color, text=$text)"
}

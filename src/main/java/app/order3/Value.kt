/*
 * Text with a ColorValue2 color, exposed through TextValued; equality uses both fields.
 */
package app.order3

import app.model3.TextValued

data class Value(
    override val color: ColorValue2,
    override val text: String
) : TextValued

/*
 * Pairs text with a ColorValue2 color, and extends nothing.
 */
package app.model3

import app.order3.ColorValue2

interface TextValued {
    val color: ColorValue2
    val text: String
}

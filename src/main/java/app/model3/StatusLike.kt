/*
 * Pairs text with a ColorValue4 color, where StatusInfo uses Color3 for the same pair.
 */
package app.model3

import app.order3.ColorValue4

interface StatusLike {
    val color: ColorValue4
    val text: String
}

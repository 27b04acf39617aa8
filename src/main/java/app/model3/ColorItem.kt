/*
 * Declares a text paired with a Color4 color.
 */
package app.model3

import app.order3.Color4

interface ColorItem {
    val color: Color4
    val text: String
}

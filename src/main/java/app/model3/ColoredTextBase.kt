/*
 * Declares a text paired with a Color6 color.
 */
package app.model3

import app.order3.Color6

interface ColoredTextBase {
    val color: Color6
    val text: String
}

/*
 * Same shape as HasColor, a Color7 and text, but unrelated.
 */
package app.model3

import app.order3.Color7

interface HasText {
    val color: Color7
    val text: String
}

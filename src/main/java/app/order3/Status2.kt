/*
 * Color and text of a status; toString labels it Status, not Status2.
 */
package app.order3

import app.model3.StatusLike

data class Status2(
    override val color: ColorValue4,
    override val text: String
) : StatusLike {
    override fun toString(): String = "Status(color=$color, text=$text)"
}

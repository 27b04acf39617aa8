/*
 * Pairs display text with a Color3, and toString labels it Status.
 */
package app.order3

import app.model3.StatusInfo

data class Status3(override val color: Color3, override val text: String) : StatusInfo {
    override fun toString(): String = "Status(color=$color, text=$text)"
}

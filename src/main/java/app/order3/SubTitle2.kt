/*
 * Subtitle text paired with a Color7, implementing both HasColor and HasText.
 */
package app.order3

import app.model3.HasColor
import app.model3.HasText

data class SubTitle2(
    override val color: Color7,
    override val text: String
) : HasColor, HasText {
    override fun toString() = "SubTitle(color=$color, text=$text)"
}

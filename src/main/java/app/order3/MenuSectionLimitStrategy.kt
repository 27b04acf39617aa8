/*
 * Holds a section id with min and max counts, exposed through CountRange and HasSectionId;
 * toString is the generated one.
 */
package app.order3

import app.model3.CountRange
import app.model3.HasSectionId

data class MenuSectionLimitStrategy(
    override val id: String,
    override val max: Int,
    override val min: Int
) : CountRange,
    HasSectionId

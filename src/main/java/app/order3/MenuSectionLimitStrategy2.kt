/*
 * Id with max and min counts, read through CountRange and HasSectionId, printed as
 * MenuSectionLimitStrategy.
 */
package app.order3

import app.model3.CountRange
import app.model3.HasSectionId

data class MenuSectionLimitStrategy2(override val id: String, override val max: Int, override val min: Int) :
    CountRange, HasSectionId {
    override fun toString(): String = "MenuSectionLimitStrategy(id=$id, max=$max, min=$min)"
}

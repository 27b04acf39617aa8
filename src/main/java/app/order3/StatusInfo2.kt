/*
 * Holds a status title and StatusType exposed through HasStatusInfo, plus a description that the
 * interface does not expose.
 */
package app.order3

import api.input.StatusType
import app.model3.HasStatusInfo

data class StatusInfo2(
    val description: String,
    override val title: String,
    override val type: StatusType
) :
    HasStatusInfo {
    /**
     * The description is printed under the short name desc.
     */
    override fun toString(): String = "StatusInfo(desc=$description, title=$title, type=$type)"
}

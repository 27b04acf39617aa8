/*
 * A status record with a description, a title and a StatusType, exposed through HasStatusInfo.
 */
package app.order3

import api.input.StatusType
import app.model3.HasStatusInfo

data class StatusInfo3(
    val desc: String,
    override val title: String,
    override val type: StatusType,
) : HasStatusInfo {
    override fun toString(): String = "StatusInfo(desc=$desc, title=$title, type=$type)"
}

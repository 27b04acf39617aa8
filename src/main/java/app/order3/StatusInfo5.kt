/*
 * Holds a status entry with a description, a title and a StatusType, and equality uses all three.
 * hashCode folds description and title through the helper and adds type's hash. toString labels
 * description as "desc" under the prefix "StatusInfo(".
 */
package app.order3

import api.input.StatusType
import app.model3.HasStatusInfo
import app.ui6.HashUtils

class StatusInfo5(
    val description: String,
    override val title: String,
    override val type: StatusType,
) : HasStatusInfo {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is StatusInfo5 &&
                description == other.description &&
                title == other.title &&
                type == other.type)
    }

    override fun hashCode(): Int {
        return HashUtils.combineString(description.hashCode() * 31, 31, title) + type.hashCode()
    }

    override fun toString(): String {
        val sb = HashUtils.startBuilder("StatusInfo(desc=", description, ", title=", title, ", type=")
        sb.append(type).append(")")
        return sb.toString()
    }
}

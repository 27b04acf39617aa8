package app.model4

import app.graphql.OperationData

/**
 * Wraps the single calendar result field.
 */
data class CalendarData(
    val calendar: Calendar2
) : OperationData {
    override fun toString() = "Data(calendar=$calendar)"
}

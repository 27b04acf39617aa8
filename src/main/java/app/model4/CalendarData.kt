/*
 * Wraps one Calendar2 as Apollo query response data, printed under the label Data.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class CalendarData(
    val calendar: Calendar2
) : Query.Data {
    override fun toString() = "Data(calendar=$calendar)"
}

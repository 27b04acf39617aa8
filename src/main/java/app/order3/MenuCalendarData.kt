/*
 * Wraps the menu calendar query's result as the single field of its Query.Data response.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class MenuCalendarData(
    val menuCalendarUIDetailWithRecommendV1: MenuCalendarUIDetail,
) : Query.Data {
    // Printed under the operation's Data type name.
    override fun toString(): String = "Data(menuCalendarUIDetailWithRecommendV1=$menuCalendarUIDetailWithRecommendV1)"
}

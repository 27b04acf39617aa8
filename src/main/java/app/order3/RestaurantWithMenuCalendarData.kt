/*
 * Wraps the restaurantWithMenuCalendar result as the Apollo Query.Data of a reply, which is the
 * type RestaurantWithMenuCalendarUIV1Query's adapter produces. Equality and hashing delegate to
 * that one field.
 */
package app.order3

import com.apollographql.apollo.api.Query

class RestaurantWithMenuCalendarData(
    val restaurantWithMenuCalendar: RestaurantWithMenuCalendarUIV1,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantWithMenuCalendarData) return false

        if (restaurantWithMenuCalendar != other.restaurantWithMenuCalendar) return false

        return true
    }

    override fun hashCode(): Int = restaurantWithMenuCalendar.hashCode()

    override fun toString(): String = "Data(restaurantWithMenuCalendarUIV1=$restaurantWithMenuCalendar)"
}

/*
 * Picks a bizType with optional cafeteria and takeaway restaurant calendar inputs, both left out
 * of the request by default.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class RestaurantWithMenuCalendarV1Input(
    val bizType: BizType,
    val cafeteria: Optional<CafeteriaRestaurantWithMenuCalendarV1Input?> = Optional.Absent,
    val takeaway: Optional<TakeawayRestaurantWithMenuCalendarV1Input?> = Optional.Absent,
)

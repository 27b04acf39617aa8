package api.input

import com.apollographql.apollo.api.Optional

/**
 * Neither body has a default, so callers pass both, absent or not.
 */
data class RestaurantListWithMenuCalendarV1Input(
  val bizType: BizType,
  val cafeteria: Optional<CafeteriaRestaurantListWithMenuCalendarV1Input?>,
  val takeaway: Optional<TakeawayRestaurantListWithMenuCalendarV1Input?>
)

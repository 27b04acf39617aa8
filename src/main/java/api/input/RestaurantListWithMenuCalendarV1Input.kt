package api.input

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

/**
 * Neither date has a default, so callers pass both, absent or not.
 */
data class RestaurantListWithMenuCalendarV1Input(
  val bizType: BizType,
  val cafeteria: Optional<LocalDateTime?>,
  val takeaway: Optional<LocalDateTime?>
)

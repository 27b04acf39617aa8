package api.input

import base.Optional
import optional.AbsentOptional

/**
 * Only pageLocation lacks a default, so every caller must supply it.
 */
data class NotificationListV1Input(
  val mealPlanId: Optional<String?> = AbsentOptional,
  val page: Optional<PageInput?> = AbsentOptional,
  val pageLocation: Optional<String?>,
  val restaurantId: Optional<String?> = AbsentOptional
)

/*
 * Every filter defaults to Optional.Absent except pageLocation, which each caller must pass, even
 * when it is Absent.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class NotificationListV1Input(
  val mealPlanId: Optional<String?> = Optional.Absent,
  val page: Optional<PageInput?> = Optional.Absent,
  val pageLocation: Optional<String?>,
  val restaurantId: Optional<String?> = Optional.Absent
)

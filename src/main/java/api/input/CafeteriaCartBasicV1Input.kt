/*
 * Carries cafeteria cart parameters as GraphQL input; Absent optionals are left out of the
 * request, unlike Present(null).
 */
package api.input

import com.apollographql.apollo.api.Optional

data class CafeteriaCartBasicV1Input(
    val cafeteriaId: String,
    val cartVersion: String,
    val isHiddenPrice: Optional<Boolean?> = Optional.Absent,
    val meal: Optional<Meal?> = Optional.Absent,
    val mealPlanId: Optional<String?>,
    val restaurantId: Optional<String?>,
    val targetTime: String,
)

/*
 * Selects a cafeteria and date; meal is omitted unless set.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class CafeteriaRestaurantListWithMenuCalendarV1Input(
    val cafeteriaId: String,
    val date: String,
    val meal: Optional<Meal?> = Optional.Absent,
)

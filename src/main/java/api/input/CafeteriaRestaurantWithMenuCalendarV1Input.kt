/*
 * Identifies one restaurant in a cafeteria on a date; all required.
 */
package api.input

data class CafeteriaRestaurantWithMenuCalendarV1Input(
    val cafeteriaId: String,
    val date: String,
    val restaurantId: String,
)

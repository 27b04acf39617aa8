/*
 * Pairs a menu calendar id with a restaurant id, both required.
 */
package api.input

data class CafeteriaMenuCalendarDetailWithRecommendV1Input(
    val menuCalendarId: String,
    val restaurantId: String,
)

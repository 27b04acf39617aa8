/*
 * Call-number state for one restaurant, including whether a call is needed and when the latest
 * call happened.
 */
package app.model4

data class RestaurantCallNumberInfoList(
    val code: String,
    val isNeedCall: Boolean,
    val latestCallTime: String,
    val number: String,
    val restaurantId: String,
    val restaurantName: String,
)

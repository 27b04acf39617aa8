/*
 * Holds a single non-null Restaurant2 under the field restaurant.
 */
package app.model4

data class StandaloneRestaurantBySnowflakeId(
    val restaurant: Restaurant2,
)

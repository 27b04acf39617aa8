/*
 * Wraps one required restaurant id string, which is the whole input.
 */
package api.input

data class RestaurantPaymentMethodsV1Input(val restaurantId: String)

/*
 * Has the restaurant order shape, with call number and logo left as Any?, so readers must cast
 * them.
 */
package app.model3

import api.input.CallStatus

interface RestaurantOrderSource {
    val callNumberInfo: Any?
    val displayType: CallStatus
    val logo: Any?
    val plateProducts: List<Any>?
    val products: List<Any>
    val restaurantId: String
    val restaurantName: String
    val undeliveredProducts: List<Any>
}

/*
 * Has the same restaurant order shape as ProductsHolder, typed with CallNumberInfo3 and Logo5
 * instead.
 */
package app.model3

import api.input.CallStatus
import app.order3.CallNumberInfo3
import app.order3.Logo5

interface RestaurantOrderDetail {
    val callNumberInfo: CallNumberInfo3?
    val displayType: CallStatus
    val logo: Logo5?
    val plateProducts: List<Any>?
    val products: List<Any>
    val restaurantId: String
    val restaurantName: String
    /**
     * Non-null, unlike plateProducts, so readers need no null check here.
     */
    val undeliveredProducts: List<Any>
}

/*
 * Groups one restaurant's products, plus its undelivered and optional plate products, with its
 * call number, logo and display status.
 */
package app.model3

import api.input.CallStatus
import app.order3.CallNumberInfo2
import app.order3.Logo4

interface ProductsHolder {
    val callNumberInfo: CallNumberInfo2?
    val displayType: CallStatus
    val logo: Logo4?
    val plateProducts: List<Any>?
    val products: List<Any>
    val restaurantId: String
    val restaurantName: String
    /**
     * Non-null, unlike plateProducts, so callers need no null check here.
     */
    val undeliveredProducts: List<Any>
}

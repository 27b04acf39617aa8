package app.order.model

import api.input.CallStatus

/**
 * callNumberInfo may be null, while displayType is required and set independently of it.
 */
data class UIOrderRestaurant(
    val logoMap: Map<*, *>,
    val logoData: LogoData,
    val plateWithProductList: List<*>,
    val productList: List<*>,
    val undeliveredProductList: List<*>,
    val restaurantId: String,
    val restaurantName: String,
    val code: String,
    val callNumberInfo: CallNumberInfo?,//取餐号
    val displayType:CallStatus
)

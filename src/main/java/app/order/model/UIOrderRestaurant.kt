/*
 * Holds one restaurant's part of an order: logo, plates, delivered and undelivered products, ids,
 * optional pickup number and CallStatus. The getters below hand back these same fields.
 */
package app.order.model

import api.input.CallStatus

data class UIOrderRestaurant(
    val logoMap: Map<*, *>,
    val logoData: LogoData,
    val plateWithProductList: List<Plate>,
    val productList: List<UIOrderProduct>,
    val undeliveredProductList: List<UIOrderProduct>,
    val restaurantId: String,
    val restaurantName: String,
    val code: String,
    val callNumberInfo: CallNumberInfo?,//取餐号
    val displayType:CallStatus
) {
    /** The order status card's names for these fields. */
    val callStatus: CallStatus get() = displayType
    val cafeteriaNo: String get() = code
    val name: String get() = restaurantName
    val logo: Map<*, *> get() = logoMap
    /**
     * Read from logoData on each call, so it tracks its aspectRatio.
     */
    val logoRatio: Float get() = logoData.aspectRatio
    val plates: List<Plate> get() = plateWithProductList
    /**
     * Returns the same list reference as undeliveredProductList.
     */
    val pendingProductList: List<UIOrderProduct> get() = undeliveredProductList
}

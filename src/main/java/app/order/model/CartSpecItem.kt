package app.order.model

import com.lorrara.android.data.model.Price

/**
 * Both prices are kept side by side, and equality compares each.
 */
data class CartSpecItem(
    val groupId: String,
    val id: String,
    val name: String,
    val count: Int,
    val vipPrice: Price,
    val originalPrice: Price,
    val index: Int,
    val countConstraint: CountConstraint,
    val inventoryId: String,
    val limitId: String
) {
    /** The price the line pays: the member price (login2 StateReducer falls back to [originalPrice] when it is zero). */
    val price: Price get() = vipPrice
}

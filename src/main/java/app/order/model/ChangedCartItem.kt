package app.order.model

import api.input.CartItemSubChangeType
import api.input.ChangeType

/**
 * 购物车条目的变更信息
 */
data class ChangedCartItem(
    val changeType: ChangeType,
    val subChangeType: CartItemSubChangeType,
    val productId: String?,
    val skuId: String?,
    val skuName: String,
    val specId: String?,
    val specItemId: String?,
    val snapshotProduct: CartProduct?,
    val originProduct: Product?,
    val number: Int,
)

/*
 * An immutable entry for one cafeteria order, with ids, display text, times and price kept as
 * strings, plus enums for status and type. Both callNumberInfo and owner may be null.
 */
package app.model4

import app.request.OrderStatus
import app.request.OrderType
import java.util.ArrayList

data class CafeteriaOrderList(
    val cafeteriaId: String,
    val callNumberInfo: CallNumberInfo?,
    val displayName: String,
    val isHidePrice: Boolean,
    val orderNo: String,
    val orderProductDisplayList: ArrayList<OrderProductDisplayList>,
    val orderTime: String,
    val owner: Owner3?,
    val price: String,
    val status: OrderStatus,
    val targetTime: String,
    val type: OrderType
)

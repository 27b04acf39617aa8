/*
 * One spec option with its group id, count, VIP and original prices, and display index.
 */
package app.order.model

import com.lorrara.android.data.model.Price

data class OrderSpecItem(
    val groupId: String,
    val id: String,
    val name: String,
    val count: Int,
    val vipPrice: Price,
    val originalPrice: Price,
    val index: Int
)

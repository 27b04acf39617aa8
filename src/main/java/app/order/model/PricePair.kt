/*
 * Pairs a VIP price with an original price as two non-null values.
 */
package app.order.model

import com.lorrara.android.data.model.Price

data class PricePair(
    val vipPrice: Price,
    val originalPrice: Price
)

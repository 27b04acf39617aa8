/*
 * Surcharge record whose two display strings are derived once from its price strings, at
 * construction.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
import app.cart.detail.TextFormatUtils

@JsonClass(generateAdapter = true)
data class Surcharge(
    val id: String,
    val totalPrice: String,
    val orderPriceWithSurcharge: OrderPriceWithSurcharge
){
    val formattedSurchargePrice:String = TextFormatUtils.formatPriceWithSign(
        "\u00a5",
        orderPriceWithSurcharge.price.toLongOrNull()?:0,
        false
    )
    /**
     * A non-numeric or decimal string becomes 0: "1500" gives 1500, while "15.0" gives 0.
     */
    val formattedTotalPrice: String = TextFormatUtils.formatPrice(totalPrice.toLongOrNull()?:0)

}

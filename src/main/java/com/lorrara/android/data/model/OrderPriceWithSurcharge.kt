/*
 * Price text with a VIP flag, read and written by OrderPriceWithSurchargeJsonAdapter.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class OrderPriceWithSurcharge (
        val price: String,
        val isVipPrice: Boolean
)

package com.lorrara.android.data.model

import moshi.JsonClass

/**
 * Moshi codegen pairs this class with OrderPriceWithSurchargeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class OrderPriceWithSurcharge (
        val price: String,
        val isVipPrice: Boolean
)

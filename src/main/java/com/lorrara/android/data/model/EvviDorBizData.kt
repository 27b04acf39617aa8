package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

/**
 * 送他订单的业务数据，目前只有订单号。
 *
 * @property orderNo 订单号。
 */
@JsonClass(generateAdapter = true)
data class EvviDorBizData(val orderNo: String)

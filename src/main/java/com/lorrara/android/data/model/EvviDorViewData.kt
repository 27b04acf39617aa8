package com.lorrara.android.data.model

import api.input.QrCodeType
import com.squareup.moshi.JsonClass
import app.order.model.QrCodeState

/**
 * 送他订单的 View 数据，包括：
 *
 * - viewType：请求回来的 viewType。
 * - message：提示消息。
 * - bizData：可能需要的 bizData，不参与 JSON 序列化。
 */
@JsonClass(generateAdapter = true)
data class EvviDorViewData(
    val viewType: Int,
    val message: String?,
    @Transient val bizData: EvviDorBizData? = null,
) :
    QrCodeState(QrCodeType.UNKNOWN__)

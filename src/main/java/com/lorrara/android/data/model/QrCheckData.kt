/*
 * Models the possible results of checking a scanned QR code as data classes, each extending
 * QrCheckState with a fixed or given QrCodeType, so callers can branch on the subclass or on
 * qrCodeType. Each class has a Moshi-generated JSON adapter, and the invitation and cafeteria-call
 * results are also Parcelable. QrCheckData holds no state and only groups these classes.
 */
package com.lorrara.android.data.model

import android.os.Parcelable
import api.input.QrCodeType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.order.model.InvitationBase
import app.order.model.QrCodeState as QrCheckState

class QrCheckData {
    /**
     * This is the only class that takes qrCodeType as a constructor parameter; it falls back to
     * UNKNOWN__ when the JSON leaves the field out.
     */
    @JsonClass(generateAdapter = true)
    data class ShowPageData(
        val view: String,
        val needLogin: Boolean?,
        val message: String,
        val cafeteria: CafeteriaResult?,
        val restaurant: RestaurantResult?,
        override val qrCodeType: QrCodeType = QrCodeType.UNKNOWN__
    ) : QrCheckState(qrCodeType)

    /**
     * ToastData and UrlData always report UNKNOWN__, so qrCodeType alone cannot tell them apart
     * from each other or from a defaulted ShowPageData; match on the subclass instead.
     */
    @JsonClass(generateAdapter = true)
    data class ToastData(val message: String) : QrCheckState(QrCodeType.UNKNOWN__)

    @JsonClass(generateAdapter = true)
    data class UrlData(val url: String, val title: String): QrCheckState(QrCodeType.UNKNOWN__)

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ClientV3InviteData(val type: String, val payload: V3QRCodeData): QrCheckState(QrCodeType.ContractPartyInvitationV3), Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class InvitationV4ViewData(
        val viewType: Int,
        val needLogin: Boolean?,
        val message: String?,
        @Transient val bizData: @RawValue InvitationBase? = null, // 这个对象可选的，不参与 JSON 解析
        /** The invitation's token and share code, which the join requests send (JoinViewModel). */
        val token: String? = null,
        val shareCode: String? = null,
    ) : QrCheckState(QrCodeType.ContractPartyInvitationV4), Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CafeteriaCallViewData(
        val viewType: Int,
        val needLogin: Boolean?,
        val message: String?,
        @Transient val bizData: @RawValue CafeteriaCallBizData? = null, // 这个对象可选的，不参与 JSON 解析
    ) : QrCheckState(QrCodeType.CafeteriaCall), Parcelable

    @JsonClass(generateAdapter = true)
    data class OrderOnlineInCafeteriaData(
        val cafeteria: CafeteriaResult
    ) : QrCheckState(QrCodeType.Cafeteria)

    /**
     * This class and the two payment classes below hold the same cafeteria and restaurant pair, so
     * only the QrCodeType tells their flows apart.
     */
    @JsonClass(generateAdapter = true)
    data class OrderOnlineInStallData(
        val cafeteria: CafeteriaResult,
        val restaurant: RestaurantResult
    ) : QrCheckState(QrCodeType.CafeteriaRestaurantOrder)

    @JsonClass(generateAdapter = true)
    data class PayToStallByFixedAmountData(val cafeteria: CafeteriaResult, val restaurant: RestaurantResult) : QrCheckState(QrCodeType.ShangMiPayment)

    @JsonClass(generateAdapter = true)
    data class PayToStallData(val cafeteria: CafeteriaResult, val restaurant: RestaurantResult) : QrCheckState(QrCodeType.RestaurantPayment)

    /**
     * Unlike the stall cases, this class carries a restaurant with no cafeteria.
     */
    @JsonClass(generateAdapter = true)
    data class PayToStandaloneRestaurantData(
        val restaurant: RestaurantResult
    ) : QrCheckState(QrCodeType.DineInPayment)
}

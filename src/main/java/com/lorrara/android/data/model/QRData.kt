/*
 * Defines a closed set of QR data variants, each fixing a QrCodeType through the base constructor
 * so callers can branch on either the variant or qrCodeType. The tag is @Transient, so the JSON
 * adapters read and write only the listed constructor fields and never the tag. Which variant a
 * JSON object becomes depends on the adapter chosen, not on anything inside the JSON.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import api.input.QrCodeType

import android.os.Parcelable

/**
 * Defaults to UNKNOWN__; every variant except ShowPageData passes a fixed tag here.
 */
sealed class QRData(
    @Transient open val qrCodeType: QrCodeType = QrCodeType.UNKNOWN__
) {
    @JsonClass(generateAdapter = true)
    data class ToastData(
        val message: String
    ) : QRData(QrCodeType.UNKNOWN__)

    @JsonClass(generateAdapter = true)
    data class UrlData(
        val url: String,
        val title: String
    ) : QRData(QrCodeType.UNKNOWN__)

    /**
     * The only variant whose tag is a constructor parameter, so code building it may set any
     * QrCodeType; left unset it stays UNKNOWN__.
     */
    @JsonClass(generateAdapter = true)
    data class ShowPageData(
        val view: String,
        val needLogin: Boolean?,
        val message: String,
        val cafeteria: CafeteriaResult?,
        val restaurant: RestaurantResult?,
        @Transient override val qrCodeType: QrCodeType = QrCodeType.UNKNOWN__
    ) : QRData(qrCodeType)

    /**
     * Also Parcelable, so an instance can be passed through Android Intents or Bundles as well as
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ClientV3InviteData(
        val type: String,
        val payload: V3QRCodeData,
    ) : QRData(QrCodeType.ContractPartyInvitationV3), Parcelable

    @JsonClass(generateAdapter = true)
    data class PayToStallData(
        val cafeteria: CafeteriaResult,
        val restaurant: RestaurantResult
    ) : QRData(QrCodeType.RestaurantPayment)

    @JsonClass(generateAdapter = true)
    data class PayToStallByFixedAmountData(
        val cafeteria: CafeteriaResult,
        val restaurant: RestaurantResult
    ) : QRData(QrCodeType.ShangMiPayment)

    @JsonClass(generateAdapter = true)
    data class PayToStandaloneRestaurantData(
        val restaurant: RestaurantResult
    ) : QRData(QrCodeType.DineInPayment)

    @JsonClass(generateAdapter = true)
    data class OrderOnlineInCafeteriaData(
        val cafeteria: CafeteriaResult
    ) : QRData(QrCodeType.Cafeteria)

    @JsonClass(generateAdapter = true)
    data class OrderOnlineInStallData(
        val cafeteria: CafeteriaResult,
        val restaurant: RestaurantResult
    ) : QRData(QrCodeType.CafeteriaRestaurantOrder)
}

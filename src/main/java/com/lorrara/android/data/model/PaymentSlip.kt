package com.lorrara.android.data.model

/**
 * A payment slip the server signed for a disbursement: the slip id and the signature fields that
 * PaymentHelper.startDisburse hands to the checkout SDK as its RequestAuthentication.
 */
data class PaymentSlip(
    val id: String,
    val appId: String?,
    val timestamp: String?,
    val nonce: String?,
    val signature: String?,
    val signType: String?,
) {
    /** The QR payment result's name for the slip id. */
    val slipId: String get() = id
}

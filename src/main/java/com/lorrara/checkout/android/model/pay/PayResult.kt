/*
 * Payment result that kotlinx.serialization can encode or decode and that Android can write to a
 * Parcel.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only nextStep, paymentDetail and paymentSlip lack defaults; input missing any other key still
 * decodes.
 */
@Serializable
@Parcelize
data class PayResult(
    val nextStep: String,
    val paymentDetail: PaymentDetail,
    val paymentSlip: PaymentSlip,
    val queryTimeInterval: Long? = null,
    val manualPayAmount: String = "",
    val payAmount: String = "",
    val pattern: String = "",
    val merchantDisplayName: String = "",
    val isBrivoRaPay: Boolean = false,
) : Parcelable

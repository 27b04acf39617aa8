/*
 * Payment record like PaymentSlip but without expiry or completion times, serializable and
 * Parcelable for passing between Android components.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SimplePaymentSlip(
    val id: String,
    val outOrderNo: String,
    val outPaymentNo: String,
    val status: String,
) : Parcelable

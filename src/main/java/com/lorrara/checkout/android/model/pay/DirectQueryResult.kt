/*
 * Bundles a payment slip with its pattern, merchant display name and amount.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four.
 */
@Parcelize
@Serializable
data class DirectQueryResult(
    val paymentSlip: PaymentSlip,
    val pattern: String,
    val merchantDisplayName: String,
    val payAmount: String,
) : Parcelable

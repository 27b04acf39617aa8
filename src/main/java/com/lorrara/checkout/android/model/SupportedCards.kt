/*
 * Carries two lists of payment identities, as a Parcelable and as JSON-decodable data.
 */
package com.lorrara.checkout.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so JSON lacking either key still decodes.
 */
@Parcelize
@Serializable
data class SupportedCards(
    val lorraraUserCodes: List<PaymentIdentity> = listOf(),
    val paymentCards: List<PaymentIdentity> = listOf(),
) : Parcelable

/*
 * Carries an amount with its currency, parcelable and serializable; a missing amount becomes 0L.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Balance(
    val amount: Long = 0L,
    val currency: String,
) : Parcelable

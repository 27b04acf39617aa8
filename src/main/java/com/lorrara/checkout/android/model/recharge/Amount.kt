/*
 * Holds a money value as a whole number of cents in a Long plus a currency code, and can be passed
 * as a Parcelable or serialized to JSON.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Amount(val amountInCent: Long, val currencyCode: String) : Parcelable

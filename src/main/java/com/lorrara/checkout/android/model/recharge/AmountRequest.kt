/*
 * Pairs an amount with a code; serializable, and Parcelable for Android bundles.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AmountRequest(
    val amount: Long,
    val code: String
) : Parcelable

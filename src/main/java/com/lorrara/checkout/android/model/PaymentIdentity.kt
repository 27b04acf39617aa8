/*
 * Payment method entry that is both serializable and Parcelable, the latter generated by
 * Parcelize, so it can go into Android Bundles and Intents.
 */
package com.lorrara.checkout.android.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentIdentity(
    val iconUrl: String,
    val method: String,
    val name: String,
    val regexes: List<String>,
    val type: String
) : Parcelable

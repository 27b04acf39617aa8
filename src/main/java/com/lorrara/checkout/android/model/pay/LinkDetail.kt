/*
 * Pairs link text with its URL, both required when decoding or unparcelling.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LinkDetail(
    val text: String,
    val url: String
) : Parcelable

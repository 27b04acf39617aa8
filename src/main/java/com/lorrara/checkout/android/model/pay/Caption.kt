/*
 * Pairs display text with a color name, parcelable between Android components and serializable.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Caption(
    val colorName: String,
    val text: String,
) : Parcelable

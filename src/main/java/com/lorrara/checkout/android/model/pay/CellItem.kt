/*
 * Holds a cell's color name, text and optional caption, which decoding may omit.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CellItem(
    val colorName: String,
    val text: String,
    val caption: Caption? = null
) : Parcelable

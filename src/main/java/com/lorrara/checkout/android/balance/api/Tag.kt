/*
 * Styled label data with background and text color names, font size and text, which can be
 * serialized and parcelled.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Tag(
    val backgroundColorName: String,
    val colorName: String,
    val fontSize: Int,
    val text: String
) : Parcelable

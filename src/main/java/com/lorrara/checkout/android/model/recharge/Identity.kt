/*
 * Pairs a name with an icon URL held as a plain string.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel code for both fields.
 */
@Serializable
@Parcelize
data class Identity(val name: String, val iconUrl: String) : Parcelable

/*
 * Pairs an id with a name; serializable, and Parcelable for Android bundles.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Cafeteria(
    val id: String,
    val name: String
) : Parcelable

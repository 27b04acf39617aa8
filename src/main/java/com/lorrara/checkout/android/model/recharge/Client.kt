/*
 * Pairs a client id string with a name string.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Usable with kotlinx.serialization and with Android Parcel bundles.
 */
@Serializable
@Parcelize
data class Client(val id: String, val name: String) : Parcelable

/*
 * Latitude and longitude pair that can be written to an Android Parcel.
 */
package com.lorrara.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(val latitude: Double, val longitude: Double) : Parcelable

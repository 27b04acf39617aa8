/*
 * Immutable latitude/longitude pair with value equality and hashing over both doubles.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LatLng(val latitude: Double, val longitude: Double) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LatLng) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
        // consistent with Double.hashCode below.
        if (latitude.compareTo(o.latitude) != 0) return false
        if (longitude.compareTo(o.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "LatLng(latitude=$latitude, longitude=$longitude)"
    }
}

package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2

/**
 * Latitude and longitude are both required. An explicit null fails inside the loop, and a missing
 * key fails after it.
 */
class LatLngJsonAdapter(moshi: B_2) : k_2<LatLng>() {
    private val options: a_2 = a_2.b("latitude", "longitude")
    /**
     * One adapter serves both keys because both properties are primitive doubles.
     */
    private val doubleAdapter: k_2<Double> = moshi.b(Double::class.javaPrimitiveType, emptySet(), "latitude")

    override fun a(reader: p_2): LatLng {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.b()
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the name order in options, and -1 matches neither.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.K()
                    reader.z()
                }
                0 -> {
                    latitude = this.doubleAdapter.a(reader) ?: throw e_2.l("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = this.doubleAdapter.a(reader) ?: throw e_2.l("longitude", "longitude", reader)
                }
            }
        }
        reader.m()
        if (latitude == null) {
            throw e_2.g("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw e_2.g("longitude", "longitude", reader)
        }
        // Both null checks above have passed, so the values are non-null here.
        return LatLng(latitude, longitude)
    }

    override fun e(writer: s_2, value: LatLng?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("latitude")
        this.doubleAdapter.e(writer, value.latitude)
        writer.r("longitude")
        this.doubleAdapter.e(writer, value.longitude)
        writer.d()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LatLng)"
    }
}

/*
 * Reads and writes LatLng as a JSON object with latitude and longitude keys through Moshi. Both
 * keys are required and must hold non-null numbers; any other key is skipped. toJson writes both
 * keys in a fixed order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LatLngJsonAdapter(moshi: Moshi) : JsonAdapter<LatLng>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * One primitive double adapter reads and writes both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): LatLng {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull here, while an absent key stays null until
                    // the check after endObject. If a key repeats, the last value wins.
                    latitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
            }
        }
        reader.endObject()
        // The checks run only after endObject, so the whole object is consumed before a missing
        // coordinate is reported, latitude first.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        return LatLng(latitude, longitude)
    }

    override fun toJson(writer: JsonWriter, value: LatLng?) {
        // A null LatLng is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LatLng)"
    }
}

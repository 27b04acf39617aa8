/*
 * Reads and writes QRData.PayToStandaloneRestaurantData as a JSON object with one required member,
 * restaurant, whose value is handled by the RestaurantResult adapter fetched from Moshi at
 * construction.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for QRData.PayToStandaloneRestaurantData.
 */
class QRData_PayToStandaloneRestaurantDataJsonAdapter(moshi: Moshi) : JsonAdapter<QRData.PayToStandaloneRestaurantData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("restaurant")

    private val restaurantAdapter: JsonAdapter<RestaurantResult> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

    override fun fromJson(reader: JsonReader): QRData.PayToStandaloneRestaurantData {
        reader.beginObject()
        var restaurant: RestaurantResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is restaurant, the only name in options; a JSON null here throws, while
                // a missing key is caught only after the loop.
                0 -> restaurant = restaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant", "restaurant", reader)
                -1 -> {
                    // Any other key yields -1 and is consumed name then value, which leaves the
                    // reader at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QRData.PayToStandaloneRestaurantData(
            restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QRData.PayToStandaloneRestaurantData?) {
        // Null values are rejected rather than written as JSON null; callers who want null output
        // must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("restaurant")
        restaurantAdapter.toJson(writer, value.restaurant)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QRData.PayToStandaloneRestaurantData)"
}

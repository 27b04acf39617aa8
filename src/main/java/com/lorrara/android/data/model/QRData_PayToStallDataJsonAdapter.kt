/*
 * Converts a QRData.PayToStallData to and from a JSON object with two required members, cafeteria
 * and restaurant, and hands each member's value to a nested adapter fetched from Moshi once in the
 * constructor. Reading gathers both values in one pass and builds the result only after endObject,
 * so member order in the input does not matter.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for QRData.PayToStallData.
 */
class QRData_PayToStallDataJsonAdapter(moshi: Moshi) : JsonAdapter<QRData.PayToStallData>() {

    /**
     * Index order matters: selectName returns 0 for cafeteria and 1 for restaurant, and the when
     * branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cafeteria", "restaurant")

    private val cafeteriaAdapter: JsonAdapter<CafeteriaResult> = moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")

    private val restaurantAdapter: JsonAdapter<RestaurantResult> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

    override fun fromJson(reader: JsonReader): QRData.PayToStallData {
        reader.beginObject()
        var cafeteria: CafeteriaResult? = null
        var restaurant: RestaurantResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, but an absent key fails later as a missing
                // property; a repeated key overwrites the earlier value.
                0 -> cafeteria = cafeteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cafeteria", "cafeteria", reader)
                1 -> restaurant = restaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant", "restaurant", reader)
                -1 -> {
                    // Unknown keys come back as -1 and are skipped along with their whole value,
                    // so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QRData.PayToStallData(
            cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader),
            restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QRData.PayToStallData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cafeteria")
        cafeteriaAdapter.toJson(writer, value.cafeteria)
        writer.name("restaurant")
        restaurantAdapter.toJson(writer, value.restaurant)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QRData.PayToStallData)"
}

/*
 * Handles PayToStallByFixedAmountData, whose JSON has the same two required keys as the
 * stall-order variant, cafeteria and restaurant. Nothing in the JSON tells the two apart, so the
 * adapter a caller picks decides whether a ShangMiPayment-tagged value comes back. Unknown keys
 * are ignored, null or absent required keys raise JsonDataException, and output always writes both
 * keys.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class QRData_PayToStallByFixedAmountDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QRData.PayToStallByFixedAmountData>() {
    val options: JsonReader.Options = JsonReader.Options.of("cafeteria", "restaurant")

    /**
     * Nested adapters come from the Moshi passed in, so any custom CafeteriaResult or
     * RestaurantResult adapters registered there apply.
     */
    val cafeteriaAdapter: JsonAdapter<CafeteriaResult> =
        moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")

    val restaurantAdapter: JsonAdapter<RestaurantResult> =
        moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

    override fun toString(): String = "GeneratedJsonAdapter(QRData.PayToStallByFixedAmountData)"

    override fun fromJson(reader: JsonReader): QRData.PayToStallByFixedAmountData {
        var cafeteria: CafeteriaResult? = null
        var restaurant: RestaurantResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 and 1 follow the key order in options; -1 drops both the name and the
            // value of any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cafeteria = cafeteriaAdapter.fromJson(reader)
                    // Null values are checked at once, so {"cafeteria":null} fails at that key
                    // rather than at construction.
                    if (cafeteria == null) {
                        throw Util.unexpectedNull("cafeteria", "cafeteria", reader)
                    }
                }
                1 -> {
                    restaurant = restaurantAdapter.fromJson(reader)
                    if (restaurant == null) {
                        throw Util.unexpectedNull("restaurant", "restaurant", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both properties are required; an absent one throws here, after the whole object has been
        // consumed.
        return QRData.PayToStallByFixedAmountData(
            cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader),
            restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QRData.PayToStallByFixedAmountData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cafeteria")
        cafeteriaAdapter.toJson(writer, value_.cafeteria)
        writer.name("restaurant")
        restaurantAdapter.toJson(writer, value_.restaurant)
        writer.endObject()
    }
}

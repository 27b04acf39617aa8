/*
 * Maps OrderOnlineInStallData to and from a JSON object with two required keys, cafeteria and
 * restaurant, each parsed by its own adapter taken from Moshi at construction. The loop fills
 * local nullable slots in whatever order the keys arrive, and the object is built after endObject;
 * the written form always puts cafeteria first.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class QRData_OrderOnlineInStallDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QRData.OrderOnlineInStallData>() {
    /**
     * Positions 0 and 1 here are the branch numbers used in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("cafeteria", "restaurant")

    val cafeteriaAdapter: JsonAdapter<CafeteriaResult> =
        moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")

    val restaurantAdapter: JsonAdapter<RestaurantResult> =
        moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

    override fun toString(): String = "GeneratedJsonAdapter(QRData.OrderOnlineInStallData)"

    override fun fromJson(reader: JsonReader): QRData.OrderOnlineInStallData {
        var cafeteria: CafeteriaResult? = null
        var restaurant: RestaurantResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1 and are skipped together with their values; repeated names
            // overwrite the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cafeteria = cafeteriaAdapter.fromJson(reader)
                    if (cafeteria == null) {
                        throw Util.unexpectedNull("cafeteria", "cafeteria", reader)
                    }
                }
                1 -> {
                    restaurant = restaurantAdapter.fromJson(reader)
                    // A null restaurant throws even if cafeteria was already read, so no partly
                    // filled object is returned.
                    if (restaurant == null) {
                        throw Util.unexpectedNull("restaurant", "restaurant", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"cafeteria":{...}} alone, the elvis on restaurant throws a missing-property
        // JsonDataException.
        return QRData.OrderOnlineInStallData(
            cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader),
            restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QRData.OrderOnlineInStallData?) {
        // Writing null is refused; callers with nullable values must use nullSafe().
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

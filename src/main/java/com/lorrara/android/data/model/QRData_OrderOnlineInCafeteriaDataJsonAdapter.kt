/*
 * Reads and writes OrderOnlineInCafeteriaData as a JSON object whose single required key,
 * cafeteria, is passed to a CafeteriaResult adapter from Moshi; the QrCodeType.Cafeteria tag comes
 * from the model class, not from the JSON.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class QRData_OrderOnlineInCafeteriaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QRData.OrderOnlineInCafeteriaData>() {
    val options: JsonReader.Options = JsonReader.Options.of("cafeteria")

    val cafeteriaAdapter: JsonAdapter<CafeteriaResult> =
        moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")

    override fun toString(): String = "GeneratedJsonAdapter(QRData.OrderOnlineInCafeteriaData)"

    override fun fromJson(reader: JsonReader): QRData.OrderOnlineInCafeteriaData {
        var cafeteria: CafeteriaResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than cafeteria are skipped with their values, so {} passes the loop and
            // fails only at construction with a missing-property error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cafeteria = cafeteriaAdapter.fromJson(reader)
                    // An explicit null for cafeteria fails here rather than later.
                    if (cafeteria == null) {
                        throw Util.unexpectedNull("cafeteria", "cafeteria", reader)
                    }
                }
            }
        }
        reader.endObject()
        return QRData.OrderOnlineInCafeteriaData(
            cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QRData.OrderOnlineInCafeteriaData?) {
        // Same null guard as the other adapters: writing null needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cafeteria")
        cafeteriaAdapter.toJson(writer, value_.cafeteria)
        writer.endObject()
    }
}

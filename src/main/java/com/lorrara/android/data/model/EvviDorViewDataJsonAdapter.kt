/*
 * Converts EvviDorViewData to and from JSON using only the "viewType" and "message" keys. bizData
 * is never read or written. A parsed object therefore always keeps the constructor default of null
 * for bizData. fromJson collects the values for each key and then builds the object. toJson writes
 * the two keys in a fixed order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EvviDorViewDataJsonAdapter(moshi: Moshi) : JsonAdapter<EvviDorViewData>() {
    private val options = JsonReader.Options.of("viewType", "message")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "viewType")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): EvviDorViewData {
        var viewType: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    viewType = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("viewType", "viewType", reader)
                // Unlike viewType, message accepts a JSON null. It stays null when the key is
                // absent.
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing viewType throws. For example, {"message":"x"} fails, while {"viewType":2}
        // gives viewType 2 and message null.
        return EvviDorViewData(viewType = viewType
                ?: throw missingProperty("viewType", "viewType", reader), message = message)
    }

    override fun toJson(writer: JsonWriter, value: EvviDorViewData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("viewType")
        intAdapter.toJson(writer, value.viewType)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EvviDorViewData)"
}

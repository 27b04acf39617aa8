/*
 * Converts EvviDorBizData to and from a JSON object whose only known key is "orderNo". fromJson
 * matches each key against options by index and keeps the orderNo value. toJson writes that one
 * key back. Both directions use the same String adapter, which is taken from Moshi at
 * construction.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EvviDorBizDataJsonAdapter(moshi: Moshi) : JsonAdapter<EvviDorBizData>() {
    private val options = JsonReader.Options.of("orderNo")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "orderNo")

    override fun fromJson(reader: JsonReader): EvviDorBizData {
        var orderNo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, because orderNo cannot be null.
                0 ->
                    orderNo =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("orderNo", "orderNo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, construction fails instead. For example, {"x":1} skips "x"
        // and then throws a missing-property error.
        return EvviDorBizData(orderNo = orderNo ?: throw missingProperty("orderNo", "orderNo", reader))
    }

    override fun toJson(writer: JsonWriter, value: EvviDorBizData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EvviDorBizData)"
}

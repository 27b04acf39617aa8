/*
 * Converts EvviDorData.GiftOption to and from a JSON object with extra, text and type keys. Each
 * key is handled by the adapter Moshi provides for that field's type, so Extra goes through its
 * own generated adapter. All three fields are required. A JSON null fails at once with
 * unexpectedNull, while a key still missing at the closing brace fails with missingProperty.
 */
package com.lorrara.android.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers
import api.input.ItemType2

class EvviDorData_GiftOptionJsonAdapter(moshi: Moshi) : JsonAdapter<EvviDorData.GiftOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("extra", "text", "type")
    private val extraAdapter: JsonAdapter<EvviDorData.GiftOption.Extra> = moshi.adapter(EvviDorData.GiftOption.Extra::class.java, emptySet(), "extra")
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val typeAdapter: JsonAdapter<ItemType2> = moshi.adapter(ItemType2::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): EvviDorData.GiftOption {
        var extra: EvviDorData.GiftOption.Extra? = null
        var text: String? = null
        var type: ItemType2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the options order: 0 extra, 1 text, 2 type. -1 marks an unknown
            // key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> extra = extraAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra", reader)
                1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // A repeated key overwrites the value read earlier.
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so with both extra and text absent the error
        // names extra.
        return EvviDorData.GiftOption(
            extra ?: throw Util.missingProperty("extra", "extra", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EvviDorData.GiftOption?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are always written in the order extra, text, type, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("extra")
        extraAdapter.toJson(writer, value.extra)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = BuilderHelpers.concatIntString(46, "GeneratedJsonAdapter(EvviDorData.GiftOption)")
}

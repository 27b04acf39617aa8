/*
 * Converts ImageKeyValue to and from JSON for Moshi, reading and writing the keys key and value
 * through one shared String adapter. Both are required and may not be null, and unknown keys are
 * skipped.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class ImageKeyValueJsonAdapter(moshi: Moshi) : JsonAdapter<ImageKeyValue>() {

    private val options : Options = Options.of("key", "value")
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ImageKeyValue)") }

    /**
     * A repeated key keeps the last value read. An explicit null fails at once via unexpectedNull,
     * while an absent key fails via missingProperty once the object has closed.
     */
    override fun fromJson(reader: JsonReader): ImageKeyValue {
        var inKey: String? = null
        var inValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    inKey = stringAdapter.fromJson(reader)
                    if (inKey == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                1 -> {
                    inValue = stringAdapter.fromJson(reader)
                    if (inValue == null) {
                        // Errors name the property "value__" and the JSON key "value".
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ImageKeyValue(
            key = inKey ?: throw Util.missingProperty("key", "key", reader),
            value =
            inValue
                ?: throw Util.missingProperty(
                    "value__",
                    "value",
                    reader
                )
        )
    }

    /**
     * Writes key before value; a null argument throws, since null handling is left to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ImageKeyValue?) {
        if (value == null) {throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()

    }
}

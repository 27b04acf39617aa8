/*
 * Reads and writes QrCheckData.ToastData as a JSON object holding a single required string,
 * message. fromJson collects that value in a local while skipping any other key, then builds the
 * object. toJson writes it back under the same key.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
class QrCheckData_ToastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QrCheckData.ToastData>() {
    private val options: Options = Options.of("message")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun fromJson(reader: JsonReader): QrCheckData.ToastData {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> {
                    message = this.messageAdapter.fromJson(reader).also {
                        // An explicit null is rejected here; a missing key is rejected after the
                        // loop by missingProperty.
                        if (it == null) {
                            throw Util.unexpectedNull("message",
                                    "message", reader)
                        }
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If message appears more than once, the last value is used.
        return QrCheckData.ToastData(message = message ?: throw Util.missingProperty("message",
                    "message", reader))
    }

    override fun toJson(writer: JsonWriter, value: QrCheckData.ToastData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, plus 21 for the type name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("QrCheckData.ToastData").append(')')
    }
}

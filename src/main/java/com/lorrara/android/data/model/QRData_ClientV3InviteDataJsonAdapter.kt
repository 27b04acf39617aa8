/*
 * Converts ClientV3InviteData to and from a JSON object with exactly two required keys, type and
 * payload, handing each value to an adapter obtained from the supplied Moshi instance. Reading
 * walks the object once, skipping unknown keys, and builds the result only after endObject, so
 * both fields must have appeared somewhere in the object.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class QRData_ClientV3InviteDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QRData.ClientV3InviteData>() {
    /**
     * Index order matters: selectName returns 0 for type and 1 for payload, matching the when
     * branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

    val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    val payloadAdapter: JsonAdapter<V3QRCodeData> =
        moshi.adapter(V3QRCodeData::class.java, emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(QRData.ClientV3InviteData)"

    override fun fromJson(reader: JsonReader): QRData.ClientV3InviteData {
        var type: String? = null
        var payload: V3QRCodeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key is read again and the last value wins; any other key returns -1 and
            // its value is skipped, e.g. {"type":"t","x":1,"payload":{...}} ignores x.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null throws JsonDataException at once, before the remaining
                    // keys are read.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    payload = payloadAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
            }
        }
        reader.endObject()
        return QRData.ClientV3InviteData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QRData.ClientV3InviteData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}

/*
 * Maps JSON objects with the keys type and payload to QrCheckData.ClientV3InviteData and back
 * through Moshi. Both fields are required. fromJson collects them in locals while scanning the
 * object, and the nested payload object is read by the adapter Moshi supplies for V3QRCodeData.
 * The model is built only after endObject. toJson emits type, then payload.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_ClientV3InviteDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.ClientV3InviteData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

	private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
	private val payloadAdapter: JsonAdapter<V3QRCodeData> = moshi.adapter(V3QRCodeData::class.java, emptySet(), "payload")

	override fun fromJson(reader: JsonReader): QrCheckData.ClientV3InviteData? {
		var type: String? = null
		var payload: V3QRCodeData? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				// Either key set to JSON null throws at once. If a key never appears, the
				// missing-property error is raised only after the whole object has been consumed.
				1 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue discards the whole value of the unknown key, including any nested
					// object or array.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return QrCheckData.ClientV3InviteData(
			type = type ?: throw Util.missingProperty("type", "type", reader),
			payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.ClientV3InviteData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		typeAdapter.toJson(writer, value.type)
		writer.name("payload")
		payloadAdapter.toJson(writer, value.payload)
		writer.endObject()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(52, "GeneratedJsonAdapter(QrCheckData.ClientV3InviteData)")
}

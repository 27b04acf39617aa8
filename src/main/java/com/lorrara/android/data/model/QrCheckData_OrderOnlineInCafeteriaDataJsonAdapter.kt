/*
 * Serialises QrCheckData.OrderOnlineInCafeteriaData, a single-field model, to and from a JSON
 * object that holds one required cafeteria object. fromJson hands the nested value to the
 * CafeteriaResult adapter obtained from Moshi at construction and skips every other key. toJson
 * writes that one key.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_OrderOnlineInCafeteriaDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.OrderOnlineInCafeteriaData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("cafeteria")

	private val cafeteriaAdapter: JsonAdapter<CafeteriaResult> = moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")

	override fun fromJson(reader: JsonReader): QrCheckData.OrderOnlineInCafeteriaData? {
		var cafeteria: CafeteriaResult? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null cafeteria value throws immediately. A missing key is detected only after
				// endObject, so an object like {} fails with a missing-property error rather than
				// returning null.
				0 -> cafeteria = cafeteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cafeteria", "cafeteria", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return QrCheckData.OrderOnlineInCafeteriaData(
			cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.OrderOnlineInCafeteriaData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("cafeteria")
		cafeteriaAdapter.toJson(writer, value.cafeteria)
		writer.endObject()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(60, "GeneratedJsonAdapter(QrCheckData.OrderOnlineInCafeteriaData)")
}

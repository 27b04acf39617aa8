/*
 * Converts between JSON objects and QrCheckData.CafeteriaCallViewData through Moshi, using the
 * keys viewType, needLogin and message. fromJson walks the object key by key and keeps each
 * recognised value in a local. It builds the model only once the object has closed. toJson writes
 * the same three names in a fixed order. The three delegate adapters are resolved once from the
 * Moshi instance passed to the constructor and are reused on every call.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_CafeteriaCallViewDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.CafeteriaCallViewData>() {
	/**
	 * The order of these names fixes the indices that selectName returns: 0 is viewType, 1 is
	 * needLogin and 2 is message. The when branches below must follow that order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("viewType", "needLogin",
		"message")

	private val viewTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "viewType")
	private val needLoginAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needLogin")
	private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

	override fun fromJson(reader: JsonReader): QrCheckData.CafeteriaCallViewData? {
		var viewType: Int? = null
		var needLogin: Boolean? = null
		var message: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for viewType fails here, while an absent key fails later
				// at construction. If a key repeats, the last value read wins.
				0 -> viewType = viewTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType", "viewType", reader)
				1 -> needLogin = needLoginAdapter.fromJson(reader)
				2 -> message = messageAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return QrCheckData.CafeteriaCallViewData(
			viewType = viewType ?: throw Util.missingProperty("viewType", "viewType", reader),
			needLogin = needLogin,
			message = message
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.CafeteriaCallViewData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("viewType")
		viewTypeAdapter.toJson(writer, value.viewType)
		writer.name("needLogin")
		needLoginAdapter.toJson(writer, value.needLogin)
		writer.name("message")
		messageAdapter.toJson(writer, value.message)
		writer.endObject()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(55, "GeneratedJsonAdapter(QrCheckData.CafeteriaCallViewData)")
}

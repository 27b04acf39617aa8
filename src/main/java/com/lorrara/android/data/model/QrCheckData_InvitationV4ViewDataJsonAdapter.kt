/*
 * Reads and writes QrCheckData.InvitationV4ViewData as a JSON object with five keys, of which only
 * viewType is required. The string fields message, token and shareCode all go through the one
 * String adapter held in messageAdapter, so a change to that adapter affects all three. fromJson
 * gathers values into locals while scanning keys in any order and builds the model after the
 * object closes. toJson names all five keys in a fixed order and hands null fields to the delegate
 * adapters.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_InvitationV4ViewDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.InvitationV4ViewData>() {
	/**
	 * The index order here drives the when branches below: 3 is token and 4 is shareCode.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("viewType", "needLogin",
		"message", "token", "shareCode")

	private val viewTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "viewType")
	private val needLoginAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needLogin")
	private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

	override fun fromJson(reader: JsonReader): QrCheckData.InvitationV4ViewData? {
		var viewType: Int? = null
		var needLogin: Boolean? = null
		var message: String? = null
		var token: String? = null
		var shareCode: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> viewType = viewTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType", "viewType", reader)
				// needLogin, message, token and shareCode accept an explicit null and stay null
				// when absent. For example, {"viewType":2} yields a model with only viewType set.
				1 -> needLogin = needLoginAdapter.fromJson(reader)
				2 -> message = messageAdapter.fromJson(reader)
				3 -> token = messageAdapter.fromJson(reader)
				4 -> shareCode = messageAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return QrCheckData.InvitationV4ViewData(
			viewType = viewType ?: throw Util.missingProperty("viewType", "viewType", reader),
			needLogin = needLogin,
			message = message,
			token = token,
			shareCode = shareCode
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.InvitationV4ViewData?) {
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
		writer.name("token")
		messageAdapter.toJson(writer, value.token)
		writer.name("shareCode")
		messageAdapter.toJson(writer, value.shareCode)
		writer.endObject()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(54, "GeneratedJsonAdapter(QrCheckData.InvitationV4ViewData)")
}

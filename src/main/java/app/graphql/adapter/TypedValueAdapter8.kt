/*
 * Converts Color8, an enum type plus a string value, to and from JSON. The type is read as a raw
 * string and matched against the rawValue of each ColorType. toJson writes rawValue back directly,
 * without an adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedValueAdapter8 : Adapter<app.order3.Color8> {
	val RESPONSE_NAMES = listOf("type","value")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Color8 {
		var type: api.input.ColorType? = null
		var value: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> {
					// Unrecognised raw values map to UNKNOWN__
					val rawValue = reader.nextString()!!
					// The match is a linear search over all ColorType values. The unrecognised
					// string itself is not kept, so toJson cannot write it back.
					type = api.input.ColorType.values().firstOrNull { it.rawValue == rawValue } ?: api.input.ColorType.UNKNOWN__
				}
				1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return app.order3.Color8(
			type = type ?: missingField(reader, "type"),
			value = value ?: missingField(reader, "value")
		)
	}
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Color8) {
		writer.name("type")
		// The enum goes out as its rawValue string exactly as stored.
		writer.value(value.type.rawValue)
		writer.name("value")
		StringAdapter.toJson(writer, customScalarAdapters, value.value)
	}
}

/*
 * Maps an object with a required string id and two required integers, max and min, to
 * LimitStrategy7 and back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RangeInputAdapter : Adapter<app.order3.LimitStrategy7> {
	val RESPONSE_NAMES = listOf("id","max","min")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.LimitStrategy7 {
		var id: String? = null
		var max: Int? = null
		var min: Int? = null
		while (true) {
			// Names match by index: 1 is "max" and 2 is "min". Swapping entries in RESPONSE_NAMES
			// without swapping the cases would put each bound in the other field.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Both bounds are taken as read, with no check here that min is no greater than max. If
		// any of the three fields is missing, the read ends in missingField.
		return app.order3.LimitStrategy7(
			id = id ?: missingField(reader, "id"),
			max = max ?: missingField(reader, "max"),
			min = min ?: missingField(reader, "min")
		)
	}
	/**
	 * Fields are written in the order id, max, min, the same as RESPONSE_NAMES.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.LimitStrategy7) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("max")
		IntAdapter.toJson(writer, customScalarAdapters, value.max)
		writer.name("min")
		IntAdapter.toJson(writer, customScalarAdapters, value.min)
	}
}

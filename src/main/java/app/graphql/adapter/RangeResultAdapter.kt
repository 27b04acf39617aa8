/*
 * Reads and writes LimitStrategy9 from an object with a required string id and required integer
 * bounds max and min. It uses the same field layout and scalar adapters as RangeInputAdapter but a
 * different target type.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * [Adapter] for the output data object [app.order3.RangeResult]
 */
object RangeResultAdapter : Adapter<app.order3.LimitStrategy9> {
	val RESPONSE_NAMES = listOf("id","max","min")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.LimitStrategy9 {
		var id: String? = null
		var max: Int? = null
		var min: Int? = null
		while (true) {
			// The index from selectName picks the field, and a repeated name overwrites the
			// earlier value. Any result other than 0, 1 or 2 ends the object.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Each of id, max and min must have been seen. For example, {"id":"a","max":5} reaches
		// missingField for min.
		return app.order3.LimitStrategy9(
			id = id ?: missingField(reader, "id"),
			max = max ?: missingField(reader, "max"),
			min = min ?: missingField(reader, "min")
		)
	}

	/**
	 * Emits name/value pairs into an object the caller has already opened; the values are not
	 * range-checked.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.LimitStrategy9) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("max")
		IntAdapter.toJson(writer, customScalarAdapters, value.max)
		writer.name("min")
		IntAdapter.toJson(writer, customScalarAdapters, value.min)
	}
}

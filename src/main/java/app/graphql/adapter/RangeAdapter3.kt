/*
 * Converts a CountConstraint, an id with integer max and min bounds, to and from JSON; all three
 * members are required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CountConstraint
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object RangeAdapter3 : Adapter<CountConstraint> {
	val RESPONSE_NAMES = listOf("id", "max", "min")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountConstraint {
		// The JSON key is id but the property is constraintId, so the name passed to
		// throwMissingField and to writer.name stays id.
		var constraintId: String? = null
		var max: Int? = null
		var min: Int? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> constraintId = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Nothing compares the bounds: {"id":"x","max":1,"min":5} builds a constraint with min
		// above max.
		return CountConstraint(
			constraintId ?: throwMissingField(reader, "id"),
			max ?: throwMissingField(reader, "max"),
			min ?: throwMissingField(reader, "min")
		)
	}

	/**
	 * Members are written as id, max, min, matching RESPONSE_NAMES, so the output can be read back
	 * by fromJson.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountConstraint) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.constraintId)
		writer.name("max")
		IntAdapter.toJson(writer, customScalarAdapters, value.max)
		writer.name("min")
		IntAdapter.toJson(writer, customScalarAdapters, value.min)
	}
}

package app.graphql.adapter

import api.adapter.Adapter
import api.adapter.Adapters
import api.adapter.CustomScalarAdapters
import api.json.JsonReader
import api.json.JsonWriter
import app.order3.CountConstraint
import app.ui5.throwMissingField

object RangeAdapter3 : Adapter<CountConstraint> {
	val RESPONSE_NAMES = listOf("id", "max", "min")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountConstraint {
		// This holds the JSON "id". The missing-field error below still uses the JSON name, not
		// constraintId.
		var constraintId: String? = null
		var max: Int? = null
		var min: Int? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> constraintId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> max = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> min = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// max and min are passed on as read, with no comparison here. With several fields absent,
		// the error names the first in id, max, min order.
		return CountConstraint(
			constraintId ?: throwMissingField(reader, "id"),
			max ?: throwMissingField(reader, "max"),
			min ?: throwMissingField(reader, "min")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountConstraint) {
		writer.name("id")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.constraintId)
		writer.name("max")
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.max)
		writer.name("min")
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.min)
	}
}

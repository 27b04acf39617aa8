package app.graphql.adapter

import api.adapter.Adapter
import api.adapter.Adapters
import api.adapter.CustomScalarAdapters
import api.input.AttributeKind
import api.json.JsonReader
import api.json.JsonWriter
import app.order3.Group5
import app.ui5.throwMissingField

/**
 * Every field is required. An empty items array is accepted; only an absent key fails.
 */
object CategoryAdapter2 : Adapter<Group5> {
	val RESPONSE_NAMES = listOf("id", "items", "name", "type")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group5 {
		var id: String? = null
		var items: List<Group5.Item>? = null
		var name: String? = null
		var type: AttributeKind? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> items = Adapters.list(Adapters.obj(SelectedItemAdapter)).fromJson(reader, customScalarAdapters)
				2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				// A JSON null throws at !! before the missing-field check. The string is mapped
				// through AttributeKind.safeValueOf.
				3 -> type = AttributeKind.safeValueOf(reader.nextString()!!)
				else -> break
			}
		}

		// Arguments follow RESPONSE_NAMES order, so the first absent field in that order is the
		// one reported.
		return Group5(
			id ?: throwMissingField(reader, "id"),
			items ?: throwMissingField(reader, "items"),
			name ?: throwMissingField(reader, "name"),
			type ?: throwMissingField(reader, "type")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Group5) {
		writer.name("id")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("items")
		Adapters.list(Adapters.obj(SelectedItemAdapter)).toJson(writer, customScalarAdapters, value.items)
		writer.name("name")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("type")
		writer.value(value.type.rawValue)
	}
}

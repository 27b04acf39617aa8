/*
 * Converts a Group5 record to and from GraphQL response JSON through Apollo's Adapter interface.
 * fromJson collects the four members in whatever order they arrive and then requires all of them,
 * while toJson writes them back in the fixed RESPONSE_NAMES order. Nested item lists are delegated
 * to SelectedItemAdapter, wrapped by obj() and list().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import app.order3.Item
import com.apollographql.apollo.api.CustomScalarAdapters
import api.input.AttributeKind
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Group5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CategoryAdapter2 : Adapter<Group5> {
	/**
	 * The position of each name is the index that selectName returns, so this list must stay in
	 * step with branches 0 to 3 below.
	 */
	val RESPONSE_NAMES = listOf("id", "items", "name", "type")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group5 {
		var id: String? = null
		var items: List<app.order3.ItemSummary>? = null
		var name: String? = null
		var type: AttributeKind? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> items = SelectedItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
				2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				// A JSON null here stops at !! with a NullPointerException instead of reaching
				// throwMissingField.
				3 -> type = AttributeKind.safeValueOf(reader.nextString()!!)
				else -> break
			}
		}

		return Group5(
			id ?: throwMissingField(reader, "id"),
			items ?: throwMissingField(reader, "items"),
			name ?: throwMissingField(reader, "name"),
			type ?: throwMissingField(reader, "type")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Group5) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("items")
		SelectedItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("type")
		writer.value(value.type.rawValue)
	}
}

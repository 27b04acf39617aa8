/*
 * Maps an object with id, name and quantity to ItemQuantity and back, each through a scalar
 * adapter: strings for id and name, a Long for quantity.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemQuantityAdapter6 : Adapter<app.order3.ItemQuantity> {
	val RESPONSE_NAMES = listOf("id","name","quantity")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ItemQuantity {
		var id: String? = null
		var name: String? = null
		var quantity: Long? = null
		while (true) {
			// selectName gives the name's index in RESPONSE_NAMES, so the cases must keep the
			// list's order: "quantity" is index 2 and goes to LongAdapter. A name seen twice keeps
			// the later value.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// All three fields are required; the first one still null, in argument order, is reported
		// through missingField.
		return app.order3.ItemQuantity(
			id = id ?: missingField(reader, "id"),
			name = name ?: missingField(reader, "name"),
			quantity = quantity ?: missingField(reader, "quantity")
		)
	}
	/**
	 * Writes only name/value pairs, so the caller must already have opened the enclosing object.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.ItemQuantity) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("quantity")
		LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
	}
}

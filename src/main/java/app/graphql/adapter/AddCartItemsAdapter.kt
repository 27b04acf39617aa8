/*
 * Converts the response of the addCartItemsV1 field to and from JSON. fromJson reads its one name
 * into an AddCartItemsSummary through ItemsSummaryAdapter4, and toJson writes that name back with
 * the same adapter. In both directions obj() opens and closes the nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AddCartItemsAdapter : Adapter<app.order3.AddCartItemsV1Data> {
	val RESPONSE_NAMES = listOf("addCartItemsV1")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.AddCartItemsV1Data {
		var addCartItemsV1: app.order3.AddCartItemsSummary? = null
		while (true) {
			// Index 0 is the position of "addCartItemsV1" in RESPONSE_NAMES; any other result from
			// selectName ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> addCartItemsV1 = ItemsSummaryAdapter4.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// If the name never appeared, the variable is still null and missingField ends the read
		// instead of building the data object.
		return app.order3.AddCartItemsV1Data(
			addCartItemsV1 = addCartItemsV1 ?: missingField(reader, "addCartItemsV1")
		)
	}
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.AddCartItemsV1Data) {
		writer.name("addCartItemsV1")
		ItemsSummaryAdapter4.obj().toJson(writer, customScalarAdapters, value.addCartItemsV1)
	}
}

package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import app.order3.ItemsSummary
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Summary2
import app.order3.UpdateCartItemsNameAndPriceV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

/**
 * Reads and writes UpdateCartItemsNameAndPriceV1 as fields of an object the caller has already
 * opened. Neither method opens or closes that object.
 */
object ItemsSummaryAdapter6 : Adapter<UpdateCartItemsNameAndPriceV1> {
	val RESPONSE_NAMES = listOf("itemsSummary", "summary")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsNameAndPriceV1 {
		var itemsSummary: List<ItemsSummary>? = null
		var summary: Summary2? = null

		while (true) {
			// selectName returns a position in RESPONSE_NAMES, so the list order must match these
			// branches. Any other result ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> itemsSummary = CartItemAdapter11.obj().list().fromJson(reader, customScalarAdapters)
				1 -> summary = CartPriceAdapter6.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return UpdateCartItemsNameAndPriceV1(
			itemsSummary ?: throwMissingField(reader, "itemsSummary"),
			summary ?: throwMissingField(reader, "summary")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCartItemsNameAndPriceV1) {
		writer.name("itemsSummary")
		CartItemAdapter11.obj().list().toJson(writer, customScalarAdapters, value.itemsSummary)
		writer.name("summary")
		CartPriceAdapter6.obj().toJson(writer, customScalarAdapters, value.summary)
	}
}

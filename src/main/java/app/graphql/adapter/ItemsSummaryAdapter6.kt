package app.graphql.adapter

import api.adapter.Adapter
import api.adapter.Adapters
import api.adapter.CustomScalarAdapters
import api.json.JsonReader
import api.json.JsonWriter
import app.order3.Summary2
import app.order3.UpdateCartItemsNameAndPriceV1
import app.ui5.throwMissingField

/**
 * Reads and writes UpdateCartItemsNameAndPriceV1 as fields of an object the caller has already
 * opened. Neither method opens or closes that object.
 */
object ItemsSummaryAdapter6 : Adapter<UpdateCartItemsNameAndPriceV1> {
	val RESPONSE_NAMES = listOf("itemsSummary", "summary")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsNameAndPriceV1 {
		var itemsSummary: List<UpdateCartItemsNameAndPriceV1.ItemsSummary>? = null
		var summary: Summary2? = null

		while (true) {
			// selectName returns a position in RESPONSE_NAMES, so the list order must match these
			// branches. Any other result ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> itemsSummary = Adapters.list(Adapters.obj(CartItemAdapter11)).fromJson(reader, customScalarAdapters)
				1 -> summary = Adapters.obj(CartPriceAdapter6).fromJson(reader, customScalarAdapters)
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
		Adapters.list(Adapters.obj(CartItemAdapter11)).toJson(writer, customScalarAdapters, value.itemsSummary)
		writer.name("summary")
		Adapters.obj(CartPriceAdapter6).toJson(writer, customScalarAdapters, value.summary)
	}
}

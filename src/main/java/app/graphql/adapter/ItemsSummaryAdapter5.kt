/*
 * Reads and writes UpdateCartItemsBasicInfoV1, which holds a list of ItemsSummary objects and an
 * OrderSummary. The list is parsed element by element with CartItemAdapter8 and the summary with
 * PriceInfoAdapter. toJson writes both back in the same order, using the same element adapter
 * wrapped by list().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ItemsSummaryAdapter5 : Adapter<app.order3.UpdateCartItemsBasicInfoV1> {
	val RESPONSE_NAMES = listOf("itemsSummary","summary")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.UpdateCartItemsBasicInfoV1 {
		var itemsSummary: MutableList<app.order3.ItemsSummary>? = null
		var summary: app.order3.OrderSummary? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// The array is read by hand into a MutableList. An empty array gives an empty
				// list, not a missing field, and each element must be a non-null ItemsSummary object.
				0 -> itemsSummary = run {
						// The reader must be at the start of the array. endArray below closes it
						// once hasNext reports no more elements, and skipping it would leave the
						// reader inside the array.
						reader.beginArray()
						val _builder: MutableList<app.order3.ItemsSummary> = ArrayList()
						while (reader.hasNext()) {
							val _item = CartItemAdapter8.obj().fromJson(reader, customScalarAdapters)
							_builder.add(_item)
						}
						reader.endArray()
						_builder
					}
				1 -> summary = PriceInfoAdapter.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Arguments are positional, so itemsSummary must stay first and summary second in this
		// call.
		return app.order3.UpdateCartItemsBasicInfoV1(
			itemsSummary ?: missingField(reader, "itemsSummary"),
			summary ?: missingField(reader, "summary")
		)
	}
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.UpdateCartItemsBasicInfoV1) {
		writer.name("itemsSummary")
		// list() emits a JSON array of objects, the same shape fromJson reads by hand.
		CartItemAdapter8.obj().list().toJson(writer, customScalarAdapters, value.itemsSummary)
		writer.name("summary")
		PriceInfoAdapter.obj().toJson(writer, customScalarAdapters, value.summary)
	}
}

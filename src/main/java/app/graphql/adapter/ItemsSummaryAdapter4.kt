/*
 * Translates an AddCartItemsSummary to and from JSON. The object holds a list of per-item
 * summaries under itemsSummary, read element by element with CartItemInputAdapter, and one summary
 * object read by CartItemAdapter9. Both fields are required, and toJson writes them back with the
 * same nested adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AddCartItemsSummary
import app.order3.CartItemsSummary
import app.order3.Summary6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ItemsSummaryAdapter4 : Adapter<AddCartItemsSummary> {
    val RESPONSE_NAMES = listOf(
        "itemsSummary",
        "summary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCartItemsSummary {
        // The local and the Kotlin property are called items, but the JSON name is itemsSummary,
        // which is also the name the missing-field error and toJson use.
        var items: List<CartItemsSummary>? = null
        var summary: Summary6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = CartItemInputAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // summary is one nested object read through CartItemAdapter9, not a list.
                1 -> summary = CartItemAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (items == null) throwMissingField(reader, "itemsSummary")
        if (summary == null) throwMissingField(reader, "summary")
        // The value is built positionally, so the list must stay the first constructor argument
        // and the summary the second.
        return AddCartItemsSummary(
            items,
            summary,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCartItemsSummary) {
        writer.name("itemsSummary")
        CartItemInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("summary")
        CartItemAdapter9.obj().toJson(writer, customScalarAdapters, value.summary)
    }
}

/*
 * Converts CartItemsUpdate, which pairs a list of item summaries with a price summary. Each item
 * is delegated to CartItemAdapter5 and the summary to CartPriceAdapter5, both wrapped in obj().
 * Both fields are required, and both methods rely on the caller to open and close the enclosing
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ItemsSummaryAdapter3 : Adapter<app.order3.CartItemsUpdate> {
    private val RESPONSE_NAMES = listOf("itemsSummary", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CartItemsUpdate {
        var itemsSummary: List<app.order3.ItemsSummary5>? = null
        var summary: app.order3.Summary? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array is required and each element is read as an object; an empty array
                // gives an empty list, which is non-null and passes the missing-field check.
                0 -> itemsSummary = CartItemAdapter5.obj().list().fromJson(reader, customScalarAdapters)
                1 -> summary = CartPriceAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These arguments are positional, so their order must match the CartItemsUpdate
        // constructor.
        return app.order3.CartItemsUpdate(
            itemsSummary ?: throwMissingField(reader, "itemsSummary"),
            summary ?: throwMissingField(reader, "summary")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CartItemsUpdate) {
        writer.name("itemsSummary")
        CartItemAdapter5.obj().list().toJson(writer, customScalarAdapters, value.itemsSummary)
        writer.name("summary")
        CartPriceAdapter5.obj().toJson(writer, customScalarAdapters, value.summary)
    }
}

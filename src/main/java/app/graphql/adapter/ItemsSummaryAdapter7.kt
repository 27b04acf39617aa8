/*
 * Parses and writes UpdateCartItemsSelectedState, which pairs a list of item summaries with an
 * overall summary. CartItemAdapter12 decodes each list element as an object and
 * PriceSummaryAdapter3 decodes the summary. Both fields are required, and toJson writes them in
 * the same order they are read.
 */
package app.graphql.adapter

import app.order3.ItemsSummary3
import app.order3.Summary3
import app.order3.UpdateCartItemsSelectedState
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ItemsSummaryAdapter7 : Adapter<UpdateCartItemsSelectedState> {
    /**
     * selectName returns the position in this list, so index 0 is itemsSummary and 1 is summary.
     */
    private val RESPONSE_NAMES = ListUtils.listOf("itemsSummary","summary")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCartItemsSelectedState {
        var itemsSummary: List<ItemsSummary3>? = null
        var summary: Summary3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // An empty array is accepted; only an absent key leaves itemsSummary null.
                    itemsSummary = CartItemAdapter12.obj().list().fromJson(reader, customScalarAdapters)
                }

                1 -> summary = PriceSummaryAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (itemsSummary == null) {
            throwMissingField(reader, "itemsSummary")
        }
        if (summary == null) {
            throwMissingField(reader, "summary")
        }

        // Arguments are passed by position, so they must follow the constructor's parameter order.
        return UpdateCartItemsSelectedState(
            itemsSummary!!,
            summary!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCartItemsSelectedState
    ) {
        writer.name("itemsSummary")
        CartItemAdapter12.obj().list().toJson(writer, customScalarAdapters,
            value.itemsSummary)

        writer.name("summary")
        PriceSummaryAdapter3.obj().toJson(writer, customScalarAdapters, value.summary)
    }
}

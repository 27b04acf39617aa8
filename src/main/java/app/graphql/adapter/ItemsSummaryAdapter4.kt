package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.AddCartItemsSummary
import app.order3.CartItemsSummary
import app.order3.Summary6
import app.ui5.throwMissingField

/**
 * Maps AddCartItemsSummary; both fields are required, and the JSON key itemsSummary fills the
 * items property.
 */
object ItemsSummaryAdapter4 : ResponseAdapter<AddCartItemsSummary> {
    val RESPONSE_NAMES = listOf(
        "itemsSummary",
        "summary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCartItemsSummary {
        var items: List<CartItemsSummary>? = null
        var summary: Summary6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = Adapters.list(
                    Adapters.obj(ItemsSummaryItemAdapter)
                ).fromJson(reader, customScalarAdapters)
                // summary is one nested object read through BizType, not a list.
                1 -> summary = Adapters.obj(
                    BizType
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reports the JSON name itemsSummary, which differs from the items property.
        if (items == null) throwMissingField(reader, "itemsSummary")
        if (summary == null) throwMissingField(reader, "summary")
        return AddCartItemsSummary(
            items = items,
            summary = summary,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCartItemsSummary) {
        writer.name("itemsSummary")
        Adapters.list(Adapters.obj(ItemsSummaryItemAdapter)).toJson(writer, customScalarAdapters, value.items)
        writer.name("summary")
        Adapters.obj(BizType).toJson(writer, customScalarAdapters, value.summary)
    }
}

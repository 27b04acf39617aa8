package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ItemInfo
import app.order3.ProductDetail
import app.ui5.throwMissingField

/**
 * Wraps a single required list of ProductDetail, with each element read by ProductDetailAdapter.
 */
public object ItemsAdapter2 : ResponseAdapter<ItemInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "items",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemInfo {
        var items: List<ProductDetail>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = Adapters.list(Adapters.obj(ProductDetailAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty "items" array passes this check. Only an absent field fails.
        if (items == null) {
            throwMissingField(reader, "items")
        }
        return ItemInfo(
            items = items
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo) {
        writer.name("items")
        Adapters.list(Adapters.obj(ProductDetailAdapter)).write(writer, customScalarAdapters, value.items)
    }
}

/*
 * Maps a JSON object with a single items key to an ItemInfo and back. items is read and written as
 * an array of objects through ProductDetailAdapter wrapped in obj() and list().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ItemInfo
import app.order3.ProductDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.Item

public object ItemsAdapter2 : Adapter<ItemInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemInfo {
        var items: List<Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = ProductDetailAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no nullable wrapper on items, so a missing key leaves it null and it is passed
        // to throwMissingField. An empty array still passes as an empty list.
        if (items == null) {
            throwMissingField(reader, "items")
        }
        return ItemInfo(
            items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo) {
        writer.name("items")
        ProductDetailAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}

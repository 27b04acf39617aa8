package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.Category
import app.order3.CategoryItem
import app.order3.UrlInfo2
import api.input.CategoryType
import app.ui5.throwMissingField

object CategoryAdapter : Adapter<Category> {
    val RESPONSE_NAMES = listOf("items", "name", "type", "urlInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var items: List<CategoryItem>? = null
        var name: String? = null
        var type: CategoryType? = null
        var urlInfo: UrlInfo2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val itemAdapter = Adapters.notNull(CategoryItemAdapter)
                    reader.beginArray()
                    val list = ArrayList<CategoryItem>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    items = list
                }
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The !! throws NullPointerException if the reader yields null for "type". A
                    // raw value not listed in CategoryType maps to UNKNOWN__ instead of failing,
                    // so parsing continues.
                    val rawValue = reader.nextString()!!
                    type = CategoryType.entries.firstOrNull { it.rawValue == rawValue } ?: CategoryType.UNKNOWN__
                }
                // urlInfo is the only optional field. An absent key leaves it null, and no
                // missing-field check applies to it below.
                3 -> urlInfo = Adapters.nullable(Adapters.notNull(UrlInfoAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Category(
            items = items ?: throwMissingField(reader, "items"),
            name = name ?: throwMissingField(reader, "name"),
            type = type ?: throwMissingField(reader, "type"),
            urlInfo = urlInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.name("items")
        val itemAdapter = Adapters.notNull(CategoryItemAdapter)
        writer.beginArray()
        for (item in value.items) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        // The enum is written as its raw string, the inverse of the rawValue lookup in fromJson.
        writer.value(value.type.rawValue)
        // The "urlInfo" key is always written, even when the value is null.
        writer.name("urlInfo")
        Adapters.nullable(Adapters.notNull(UrlInfoAdapter)).toJson(writer, customScalarAdapters, value.urlInfo)
    }
}

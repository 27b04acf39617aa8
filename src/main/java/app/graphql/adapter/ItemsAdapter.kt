/*
 * Reads and writes ItemInfo2, whose one required member is the "items" array of Item2 values.
 * Elements are handed to MealOptionAdapter through obj().list(), and the same pairing is used in
 * both directions. Whatever fromJson parses, toJson can therefore write back under the same key.
 */
package app.graphql.adapter

import app.order3.ItemInfo2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ItemsAdapter: Adapter<ItemInfo2> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemInfo2 {
    var items: List<app.order3.Item2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is decoded by MealOptionAdapter into an Item2.
        0 -> items = MealOptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty "items" array passes this check; only a null variable is reported as missing.
    if (items == null) {
      throwMissingField(reader, "items")
    }
    return ItemInfo2(
      items,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo2) {
    writer.name("items")
    MealOptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}

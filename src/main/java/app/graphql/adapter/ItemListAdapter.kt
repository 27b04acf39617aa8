/*
 * Reads and writes ItemInfo3, which holds the required list under "items". Each element is an
 * Item3 handled by CartInfoAdapter through obj() and list(), so this adapter deals only with the
 * single key and its presence check.
 */
package app.graphql.adapter

import app.order3.ItemInfo3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.CartItem
import app.order3.Item3

object ItemListAdapter: Adapter<ItemInfo3> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemInfo3 {
    var items: List<Item3>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> items = CartInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array passes, since only a null variable triggers this check.
    if (items == null) {
      throwMissingField(reader, "items")
    }
    return ItemInfo3(
      items,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo3) {
    writer.name("items")
    CartInfoAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}

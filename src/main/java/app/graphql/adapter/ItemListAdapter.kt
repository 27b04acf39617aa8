package app.graphql.adapter

import app.order3.ItemInfo3
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * items is required. An empty list is accepted, but a missing field throws.
 */
object ItemListAdapter: ResponseAdapter<ItemInfo3> {
val RESPONSE_NAMES: List<String> = ListUtils.of("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemInfo3 {
    var items: List<CartItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Elements decode through CartInfoAdapter into CartItem.
        0 -> items = Adapters.list(Adapters.obj(CartInfoAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (items == null) {
      throwMissingField(reader, "items")
    }
    return ItemInfo3(
      items = items,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo3) {
    writer.name("items")
    Adapters.list(Adapters.obj(CartInfoAdapter)).toJson(writer, customScalarAdapters, value.items)
  }
}

package app.graphql.adapter

import app.order3.ItemInfo2
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * items is required. An empty list passes, but an absent field throws.
 */
object ItemsAdapter: ResponseAdapter<ItemInfo2> {
val RESPONSE_NAMES: List<String> = ListUtils.of("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemInfo2 {
    var items: List<Dish>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is decoded by DishMapper into a Dish.
        0 -> items = Adapters.list(Adapters.obj(DishMapper)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (items == null) {
      throwMissingField(reader, "items")
    }
    return ItemInfo2(
      items = items,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo2) {
    writer.name("items")
    Adapters.list(Adapters.obj(DishMapper)).toJson(writer, customScalarAdapters, value.items)
  }
}

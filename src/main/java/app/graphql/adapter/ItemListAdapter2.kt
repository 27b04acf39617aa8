package app.graphql.adapter

import F4.Adapter
import F4.Adapters
import F4.CustomScalarAdapters
import J4.JsonReader
import J4.JsonWriter
import app.order3.ItemInfoList
import app.ui5.missingField

/**
 * Wraps a single required "items" list. Each element is decoded by CartAdapter.
 */
public object ItemListAdapter2 : Adapter<ItemInfoList> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemInfoList {
    var items: List<Any>? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> items = Adapters.obj(CartAdapter).list().fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // An empty list is accepted. Only an absent "items" key goes to missingField.
    return ItemInfoList(
      items = items ?: missingField(reader, "items")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemInfoList,
  ) {
    writer.name("items")
    Adapters.obj(CartAdapter).list().toJson(writer, customScalarAdapters, value.items)
  }
}

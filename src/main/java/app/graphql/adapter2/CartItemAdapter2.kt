package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.ItemList
import app.model4.PriceList
import app.ui5.throwMissingField

//region OutputCartItemAdapter2
object CartItemAdapter2: ResponseAdapter<ItemList> {
  /**
   * These indices must match the when branches below: count is 0, itemId 1, name 2 and price 3.
   */
  private val RESPONSE_NAMES = listOf("count", "itemId", "name", "price")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemList {
    var count: Int? = null
    var itemId: String? = null
    var name: String? = null
    var price: PriceList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.intAdapter.fromResponse(reader, customScalarAdapters)
        1 -> itemId = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        2 -> name = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        // nullable wraps nonNull, so AlternativeListAdapter only ever sees a present object. A
        // JSON null yields a null price.
        3 -> price =
            Adapters.nullable(Adapters.nonNull(AlternativeListAdapter)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // price is left out of these checks, so an absent price key is also accepted.
    if (count == null) {
      throwMissingField(reader, "count")
    }
    if (itemId == null) {
      throwMissingField(reader, "itemId")
    }
    if (name == null) {
      throwMissingField(reader, "name")
    }
    return ItemList(
      count = count,
      itemId = itemId,
      name = name,
      price = price
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemList) {
    writer.name("count")
    Adapters.intAdapter.toResponse(writer, customScalarAdapters, value.count)
    writer.name("itemId")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.itemId)
    writer.name("name")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.name)
    // price is always written, as null when it has no value, so the output always keeps all four
    // keys.
    writer.name("price")
    Adapters.nullable(Adapters.nonNull(AlternativeListAdapter)).toResponse(writer, customScalarAdapters, value.price)
  }
}
//endregion

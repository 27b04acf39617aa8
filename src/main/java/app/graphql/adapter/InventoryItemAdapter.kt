package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CartItem
import app.order3.SelectedPriceInfo
import app.ui5.throwMissingField

internal object InventoryItemAdapter : ResponseAdapter<CartItem> {
  /**
   * The order must match the when indices in fromJson, from 0 for count up to 6 for
   * selectedPriceInfo. Reordering this list without the branches would store values in the wrong
   * fields.
   */
  private val RESPONSE_KEYS = listOf(
      "count",
      "id",
      "inventoryId",
      "limitId",
      "name",
      "price",
      "selectedPriceInfo"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem {
    var count: Int? = null
    var id: String? = null
    var inventoryId: String? = null
    var limitId: String? = null
    var name: String? = null
    var price: String? = null
    var selectedPriceInfo: SelectedPriceInfo? = null
    // Any index outside 0..6 ends the loop, and a repeated key keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> inventoryId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> limitId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // price and selectedPriceInfo are read through nullable adapters. If they are absent they
        // stay null, while a missing count, id, inventoryId, limitId or name throws.
        5 -> price = Adapters.nullable(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
        6 -> selectedPriceInfo = Adapters.nullable(Adapters.nonNull(PriceSelectionValueAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartItem(
      count = count ?: throwMissingField(reader, "count"),
      id = id ?: throwMissingField(reader, "id"),
      inventoryId = inventoryId ?: throwMissingField(reader, "inventoryId"),
      limitId = limitId ?: throwMissingField(reader, "limitId"),
      name = name ?: throwMissingField(reader, "name"),
      price = price,
      selectedPriceInfo = selectedPriceInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartItem,
  ) {
    writer.name("count")
    // No writer.name("id") call follows, so "id" is passed here and value.id is written on the
    // next line.
    BuilderHelpers.writeIntAdapter(value.count, Adapters.IntAdapter, writer, customScalarAdapters, "id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
    writer.name("limitId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    Adapters.nullable(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.price)
    writer.name("selectedPriceInfo")
    Adapters.nullable(Adapters.nonNull(PriceSelectionValueAdapter)).toJson(writer, customScalarAdapters, value.selectedPriceInfo)
  }
}

/*
 * Maps a cart item JSON object with seven keys to CartItem and back. fromJson reads the keys in
 * any order into nullable locals, then requires count, id, inventoryId, limitId and name, leaving
 * price and selectedPriceInfo optional. toJson writes the fields in RESPONSE_KEYS order. It hands
 * the nested price info object to PriceSelectionValueAdapter and the count write to
 * BuilderHelpers.writeIntAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CartItem
import app.order3.SelectedPriceInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object InventoryItemAdapter : Adapter<CartItem> {
  /**
   * Positions in this list match the when branches in fromJson, from 0 for "count" to 6 for
   * "selectedPriceInfo". Inserting or reordering a key shifts every branch after it.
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
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> inventoryId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // price is read through nullable(), so an explicit JSON null is accepted and leaves price
        // null, unlike the five required string fields.
        5 -> price = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> selectedPriceInfo = PriceSelectionValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, a response holding only count, id, inventoryId, limitId and name builds a
    // CartItem with price and selectedPriceInfo both null. Dropping "name" instead sends "name" to
    // throwMissingField.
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
    // The helper gets the count, IntAdapter and the next key "id". No writer.name("id") call
    // appears in this method, so this call and the id write below must stay adjacent and in this
    // order.
    BuilderHelpers.writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
    writer.name("limitId")
    StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
    writer.name("selectedPriceInfo")
    PriceSelectionValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.selectedPriceInfo)
  }
}

/*
 * Converts one cart line, with a count, item id, name and optional price, between JSON and
 * ItemList. Count, item id and name are required on read, while price may be absent or null. The
 * price object is handled by AlternativeListAdapter, which obj() makes enter the nested object and
 * nullable() makes accept JSON null. Writing emits the four fields in list order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.ItemList
import app.model4.PriceList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

//region OutputCartItemAdapter2
object CartItemAdapter2: Adapter<ItemList> {
  /**
   * The when branch numbers follow the positions in this list, with count at 0 and price at 3.
   */
  private val RESPONSE_NAMES = listOf("count", "itemId", "name", "price")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemList {
    var count: Int? = null
    var itemId: String? = null
    var name: String? = null
    var price: PriceList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() sits outside obj(), so a JSON null is accepted before any attempt to open an
        // object.
        3 -> price =
            AlternativeListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // price has no check here, so an ItemList may carry a null price.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemList) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    // A null price is written as JSON null rather than left out.
    AlternativeListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.price)
  }
}
//endregion

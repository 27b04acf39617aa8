/*
 * Converts a wrapper holding a list of cart items between GraphQL response JSON and ItemInfoList.
 * fromJson reads only the "items" key and requires it. Each element is handled by CartAdapter as a
 * nested object, and toJson writes the list back under the same key.
 */
package app.graphql.adapter

import app.order3.ItemInfoList
import app.order3.CartItem4
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object ItemListAdapter2 : Adapter<ItemInfoList> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemInfoList {
    var items: List<CartItem4>? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // The list itself and every element are non-null, so a JSON null at either level fails
            // while reading.
            0 -> items = CartAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // ItemInfoList is built positionally from its single argument. If "items" never appeared,
    // missingField throws.
    return ItemInfoList(
      items ?: missingField(reader, "items")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemInfoList,
  ) {
    writer.name("items")
    CartAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}

/*
 * Converts UpdateCartItemsV1 to and from a JSON object with two keys: an array of cart item
 * summaries, each element handled by CartItemInputAdapter, and a summary object handled by
 * CartPriceAdapter. Both nested adapters are wrapped with Apollo's obj(), which opens and closes
 * each nested object around the inner adapter.
 */
package app.graphql.adapter

import app.order3.CartItemsSummary
import app.order3.Summary4
import app.order3.UpdateCartItemsV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ItemsSummaryAdapter : Adapter<UpdateCartItemsV1> {
  val RESPONSE_NAMES: List<String> = listOf("itemsSummary","summary")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsV1 {
    var itemsSummary: ArrayList<CartItemsSummary>? = null
    var summary: Summary4? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The wrapped adapter is built once per array and reused for every element.
          val _adapter = CartItemInputAdapter.obj()
          reader.beginArray()
          // An empty JSON array yields an empty list, which passes the null check below; only a
          // missing key leaves itemsSummary null.
          itemsSummary = ArrayList<CartItemsSummary>()
          while (reader.hasNext()) {
            itemsSummary.add(_adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        1 -> summary = CartPriceAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (itemsSummary == null) throwMissingField(reader, "itemsSummary")
    if (summary == null) throwMissingField(reader, "summary")
    return UpdateCartItemsV1(itemsSummary as ArrayList<CartItemsSummary>
						 ,summary)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCartItemsV1,
  ) {
    writer.name("itemsSummary")
    writer.beginArray()
    // Elements are written in list order, so reading the output back gives the same order.
    for (item_itemsSummary in value.itemsSummary) {
      CartItemInputAdapter.obj().toJson(writer, customScalarAdapters, item_itemsSummary)
    }
    writer.endArray()
    writer.name("summary")
    CartPriceAdapter.obj().toJson(writer, customScalarAdapters, value.summary)
  }
}

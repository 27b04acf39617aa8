/*
 * Converts a cart object holding a list of items and a price summary into CartDetail and back. The
 * item list goes through BuilderHelpers with CartItemAdapter2 as the adapter for each element. The
 * summary goes to CartPriceAdapter2. Both adapters are wrapped by obj(), so the nested objects'
 * braces are handled for them.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CartDetail
import app.order3.CartItem2
import app.order3.Summary5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object ItemsSummaryAdapter2 : Adapter<CartDetail> {
    val RESPONSE_NAMES = listOf("items", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartDetail {
      var items: List<CartItem2>? = null
      var summary: Summary5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key replaces the earlier list.
          0 -> items = BuilderHelpers.fromJsonAdapter(CartItemAdapter2.obj(), reader, customScalarAdapters)
          1 -> summary = CartPriceAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only summary is required. items is never checked, so an object without an items key yields
      // a CartDetail whose items is null.
      if (summary == null) throwMissingField(reader, "summary")

      return CartDetail(
        items = items,
        summary = summary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:CartDetail
    ) {
      writer.name("items")
      // BuilderHelpers.toAdapter builds, from the adapter for one item, the adapter that writes
      // the whole value.items in a single call.
      BuilderHelpers.toAdapter(CartItemAdapter2.obj()).toJson(writer, customScalarAdapters, value.items)
      writer.name("summary")
      CartPriceAdapter2.obj().toJson(writer, customScalarAdapters, value.summary)
    }
  }

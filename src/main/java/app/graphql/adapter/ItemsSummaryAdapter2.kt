package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CartDetail
import app.order3.CartItem
import app.order3.Summary5
import app.ui5.listOfNames
import app.ui5.throwMissingField

object ItemsSummaryAdapter2 : ResponseAdapter<CartDetail> {
    val RESPONSE_NAMES = listOfNames("items", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartDetail {
      var items: List<CartItem?>? = null
      var summary: Summary5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Items may be absent and then stay null; each element is read through
          // notNull(CartItemAdapter2).
          0 -> items = BuilderHelpers.readNullableList(Adapters.notNull(CartItemAdapter2), reader, customScalarAdapters)
          1 -> summary = Adapters.notNull(Summary5Adapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only summary is required; there is no check on items, so an absent "items" key yields null
      // items.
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
      // This is the write-side counterpart of the nullable list read above.
      BuilderHelpers.nullableList(Adapters.notNull(CartItemAdapter2)).toJson(writer, customScalarAdapters, value.items)
      writer.name("summary")
      Adapters.notNull(Summary5Adapter).toJson(writer, customScalarAdapters, value.summary)
    }
  }

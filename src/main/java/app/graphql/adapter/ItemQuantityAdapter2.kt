/*
 * Reads and writes app.order3.MealPointPrice from a JSON object with required "id", "name" and
 * "quantity". For example, {"id":"a","name":"b","quantity":3} yields MealPointPrice(id = "a", name
 * = "b", quantity = 3). toJson writes the same three keys back in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object ItemQuantityAdapter2 : Adapter<app.order3.MealPointPrice> {
  private val RESPONSE_NAMES = ListUtils.listOf("id", "name", "quantity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.MealPointPrice {
    var _id: String? = null
    var _name: String? = null
    var _quantity: Long? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // LongAdapter reads the number as a Long, so quantities beyond the Int range are kept.
          _quantity = LongAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Named arguments keep the mapping correct whatever the constructor's parameter order; a
          // missing key sends its JSON name to throwMissingField.
          return app.order3.MealPointPrice(
              id = _id ?: throwMissingField(reader, "id"),
              name = _name ?: throwMissingField(reader, "name"),
              quantity = _quantity ?: throwMissingField(reader, "quantity")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.MealPointPrice) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("quantity")
    LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}

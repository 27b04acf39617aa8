package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a MealPointPrice, and id, name and quantity are all required.
 */
object ItemQuantityAdapter2 : ResponseAdapter<api.order3.MealPointPrice> {
  private val RESPONSE_NAMES = ListUtils.responseNames("id", "name", "quantity")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): api.order3.MealPointPrice {
    var _id: String? = null
    var _name: String? = null
    var _quantity: Long? = null

    while (true) {
      // Index 2 is "quantity", and the branch order must follow RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _id = Adapters.scalarAdapter.fromResponse(reader, customScalarAdapters)
        }
        1 -> {
          _name = Adapters.scalarAdapter.fromResponse(reader, customScalarAdapters)
        }
        2 -> {
          // quantity is a Long, so values beyond the Int range are kept on both read and write.
          _quantity = Adapters.longAdapter.fromResponse(reader, customScalarAdapters)
        }
        else -> {
          // A quantity of 0 is a set value and passes; only a key never seen throws.
          return api.order3.MealPointPrice(
              id = _id ?: throwMissingField(reader, "id"),
              name = _name ?: throwMissingField(reader, "name"),
              quantity = _quantity ?: throwMissingField(reader, "quantity")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: api.order3.MealPointPrice) {
    writer.name("id")
    Adapters.scalarAdapter.toResponse(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.scalarAdapter.toResponse(writer, customScalarAdapters, value.name)
    writer.name("quantity")
    Adapters.longAdapter.toResponse(writer, customScalarAdapters, value.quantity)
  }
}

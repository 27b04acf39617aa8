package app.graphql.adapter

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.order3.MealPointPrice13
import app.ui5.throwMissingField

/**
 * Reads id, name and quantity into MealPointPrice13, and all three are required.
 */
object ItemQuantityAdapter : ResponseAdapter<MealPointPrice13> {
  private val RESPONSE_NAMES = listOf("id", "name", "quantity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointPrice13 {
    var id: String? = null
    var name: String? = null
    // quantity is a Long read with longAdapter, and toJson writes it back with the same adapter,
    // so changing its type means changing both sides.
    var quantity: Long? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing key raises through throwMissingField. There is no default of zero for quantity.
    return MealPointPrice13(
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name"),
      quantity = quantity ?: throwMissingField(reader, "quantity"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MealPointPrice13) {
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("quantity")
    Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}

/*
 * Converts an id, name and quantity triple between JSON and MealPointPrice13, and all three fields
 * are required. fromJson collects values by matched name in any order and checks for presence only
 * after the loop ends. toJson writes the values back in RESPONSE_NAMES order and makes no calls to
 * begin or end an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPointPrice13
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object ItemQuantityAdapter : Adapter<MealPointPrice13> {
  private val RESPONSE_NAMES = listOf("id", "name", "quantity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointPrice13 {
    var id: String? = null
    var name: String? = null
    var quantity: Long? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // quantity is read with LongAdapter, so it is held as a Long, and toJson writes it back
        // with the same adapter.
        2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each missing field goes to throwMissingField with its own name, and the checks run top to
    // bottom, so id is checked first.
    return MealPointPrice13(
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name"),
      quantity = quantity ?: throwMissingField(reader, "quantity"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MealPointPrice13) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("quantity")
    LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}

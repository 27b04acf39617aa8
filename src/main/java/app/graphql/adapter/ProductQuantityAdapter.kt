/*
 * Maps a JSON object with string "id" and "name" and a numeric "quantity" to MealPointPrice5 and
 * back. id and name go through StringAdapter and quantity through LongAdapter, in both directions;
 * all three must be present when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointPrice5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object ProductQuantityAdapter : Adapter<MealPointPrice5> {
  val productQuantityFields = listOf("id", "name", "quantity")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MealPointPrice5 {
    var id: String? = null
    var name: String? = null
    var quantity: Long? = null
    // Keys can arrive in any order; each index fills one variable, a repeated key keeps the last
    // value, and anything outside 0 to 2 ends reading.
    while (true) {
      when (reader.selectName(productQuantityFields)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> quantity = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field that is still null goes to throwMissingField with its name instead of a value
    // being built.
    return MealPointPrice5(
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name"),
      quantity = quantity ?: throwMissingField(reader, "quantity")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MealPointPrice5,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("quantity")
    LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}

/*
 * Maps an object with required id, name and quantity keys to MealPointPrice11 and back, using
 * StringAdapter for the first two and LongAdapter for quantity.
 */
package app.graphql.adapter

import app.order3.MealPointPrice11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemQuantityAdapter4 : Adapter<MealPointPrice11> {
  /**
   * The trailing comma is harmless. The three names sit at indices 0 to 2, which match the when
   * branches and the FIELD_NAMES lookups in the constructor call.
   */
  val FIELD_NAMES = listOf(
      "id",
      "name",
      "quantity",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointPrice11 {
    var id: String? = null
    var name: String? = null
    var quantity: Long? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> 
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> 
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> 
          quantity = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the input had id and name but no quantity, quantity is still null here and
    // throwMissingField receives FIELD_NAMES[2], "quantity".
    return MealPointPrice11(
      id = id ?: throwMissingField(reader, FIELD_NAMES[0]),
      name = name ?: throwMissingField(reader, FIELD_NAMES[1]),
      quantity = quantity ?: throwMissingField(reader, FIELD_NAMES[2])
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointPrice11
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("quantity")
    LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}

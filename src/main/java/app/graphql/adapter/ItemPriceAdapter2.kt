/*
 * Converts an object with "name", "price" and "type" into Alternative5 and back, with the same
 * logic as the other price adapters but a different target type. The strings go through
 * StringAdapter, while the PriceType enum is read and written as its raw string. A missing key for
 * any of the three leads to throwMissingField.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemPriceAdapter2 : Adapter<Alternative5> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "price", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Alternative5 {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    // The labeled break lets the else branch leave the while loop from inside the when.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val __rawValue: String = reader.nextString()!!
          // For example, a raw string that equals no entry's rawValue yields PriceType.UNKNOWN__,
          // so an unfamiliar type still produces an Alternative5.
          type = PriceType.entries.find { it.rawValue == __rawValue } ?: PriceType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    return Alternative5(
       name = name ?: throwMissingField(reader, "name"),
       price = price ?: throwMissingField(reader, "price"),
       type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alternative5,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}

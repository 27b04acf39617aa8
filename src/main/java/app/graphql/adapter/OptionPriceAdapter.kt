/*
 * Converts an option's price entry, an object of "name", "price" and "type", into
 * AlternativeChoice and back. The two strings use StringAdapter, and type is the PriceType enum
 * held in JSON as its raw string. fromJson accepts the keys in any order and requires all three,
 * and toJson writes them back in name, price, type order.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.AlternativeChoice
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OptionPriceAdapter : Adapter<AlternativeChoice> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "price", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlternativeChoice {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // nextString reads the raw text, which is then compared with each entry's rawValue. An
          // unmatched string gives PriceType.UNKNOWN__, so an enum value added on the server still
          // parses.
          val __rawValue: String = reader.nextString()!!
          type = PriceType.entries.find { it.rawValue == __rawValue } ?: PriceType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    return AlternativeChoice(
       name = name ?: throwMissingField(reader, "name"),
       price = price ?: throwMissingField(reader, "price"),
       type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlternativeChoice,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}

/*
 * Converts a priced alternative with "name", "price" and "type" into AlternativeVariant and back.
 * Name and price are plain strings. Type is an enum, read by matching its raw string against
 * PriceType.entries and written back as that raw string. All three fields are required.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.AlternativeVariant
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ExtraPriceAdapter : Adapter<AlternativeVariant> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "price", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlternativeVariant {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val __rawValue: String = reader.nextString()!!
          // The lookup scans entries in order. A raw value with no match, for example a new server
          // value "X", becomes PriceType.UNKNOWN__ instead of failing.
          type = PriceType.entries.find { it.rawValue == __rawValue } ?: PriceType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    return AlternativeVariant(
       name = name ?: throwMissingField(reader, "name"),
       price = price ?: throwMissingField(reader, "price"),
       type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlternativeVariant,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    // The enum is written as its rawValue string directly, with no adapter in between.
    writer.value(value.type.rawValue)
  }
}

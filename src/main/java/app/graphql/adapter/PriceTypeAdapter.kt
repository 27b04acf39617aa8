/*
 * Despite its name, this object adapts Alternative9, a name, price and type triple, rather than
 * the PriceType enum on its own. Reading collects the three keys in any order and requires each of
 * them. Writing emits them in name, price, type order, with type as its raw string.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative9
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PriceTypeAdapter : Adapter<Alternative9> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "price", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Alternative9 {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val __rawValue: String = reader.nextString()!!
          // Matching is by exact rawValue equality; for example, a raw "X" with no matching entry
          // yields PriceType.UNKNOWN__.
          type = PriceType.entries.find { it.rawValue == __rawValue } ?: PriceType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // A missing "type" key leaves type null and reaches throwMissingField. An unknown value does
    // not, since it has already become UNKNOWN__.
    return Alternative9(
       name = name ?: throwMissingField(reader, "name"),
       price = price ?: throwMissingField(reader, "price"),
       type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alternative9,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}

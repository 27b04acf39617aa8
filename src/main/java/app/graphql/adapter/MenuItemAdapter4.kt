/*
 * Converts AlternativePrice between JSON and the model. It has a name, a price kept as a string,
 * and a PriceType enum. The enum arrives as its raw string and is resolved by scanning the entries
 * that BuilderHelpers.entriesIteratorO yields for PriceType. Writing reverses this by emitting the
 * enum's rawValue.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.AlternativePrice
import app.order3.BuilderHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MenuItemAdapter4 : Adapter<AlternativePrice> {
  val FIELD_NAMES = listOf("name", "price", "type")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AlternativePrice {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // A JSON null here makes the !! throw, rather than falling back to UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Raw values without a matching entry map to UNKNOWN__
          type = BuilderHelpers.entriesIteratorO(PriceType.Companion).asSequence()
            .firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
        }
        else -> {
          require(name != null) { missingField(reader, "name") }
          require(price != null) { missingField(reader, "price") }
          // Branch 2 always assigns a value, so this check fails only when the type key never
          // appeared.
          require(type != null) { missingField(reader, "type") }
          return AlternativePrice(
            name = name,
            price = price,
            type = type,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlternativePrice
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    // Writes rawValue directly with writer.value. For a known entry, this reproduces the string
    // that was read.
    writer.value(value.type.rawValue)
  }
}

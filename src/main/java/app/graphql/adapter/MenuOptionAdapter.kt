/*
 * Reads and writes AlternativeOption, made of a name string, a price string and a PriceType. The
 * enum is read as a raw string, matched against the entries from BuilderHelpers.entriesIteratorO,
 * and written back as the enum's rawValue rather than through a scalar adapter.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.AlternativeOption
import app.order3.BuilderHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MenuOptionAdapter : Adapter<AlternativeOption> {
  val FIELD_NAMES = listOf("name", "price", "type")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AlternativeOption {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        // The match is an exact, case-sensitive string comparison and stops at the first matching
        // entry.
        2 -> {
          // A JSON null for type makes the !! throw before any lookup happens.
          val rawValue = reader.nextString()!!
          // Raw values without a matching entry map to UNKNOWN__
          type = BuilderHelpers.entriesIteratorO(PriceType.Companion).asSequence()
            .firstOrNull { it.rawValue == rawValue } ?: PriceType.UNKNOWN__
        }
        else -> {
          require(name != null) { missingField(reader, "name") }
          require(price != null) { missingField(reader, "price") }
          // type can only be null here when its key was absent, because the type branch always
          // assigns.
          require(type != null) { missingField(reader, "type") }
          return AlternativeOption(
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
    value: AlternativeOption
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    // The enum is emitted as its rawValue string, so a known entry round-trips to the same text.
    writer.value(value.type.rawValue)
  }
}

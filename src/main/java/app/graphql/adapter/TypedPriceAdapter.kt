/*
 * Maps a JSON object with "name", "price" and "type" to Alternative7 and back. name and price are
 * strings passed through StringAdapter, while type is a PriceType stored in JSON as its rawValue;
 * all three are required when reading.
 */
package app.graphql.adapter

import api.input.PriceType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Alternative7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object TypedPriceAdapter : Adapter<Alternative7> {
  val typedPriceFields = listOf("name", "price", "type")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative7 {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    while (true) {
      when (reader.selectName(typedPriceFields)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        // The string is matched against each entry's rawValue; when none matches, type becomes
        // PriceType.UNKNOWN__ instead of the read failing, and the received text is not kept.
        2 -> type = reader.nextString()!!.let { rawValue -> PriceType.entries.firstOrNull {it.rawValue == rawValue} ?: PriceType.UNKNOWN__ }
        else -> break
      }
    }
    return Alternative7(
      name = name ?: throwMissingField(reader, "name"),
      price = price ?: throwMissingField(reader, "price"),
      type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Alternative7,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    // Writing uses rawValue, so a type read as UNKNOWN__ comes out as that constant's rawValue
    // rather than the original string.
    writer.value(value.type.rawValue)
  }
}

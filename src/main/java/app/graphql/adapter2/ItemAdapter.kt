/*
 * Translates an Alternative to and from a JSON object with name, price and type fields, where
 * price is kept as a string and type is an AlternativePriceType matched by its raw value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.Alternative
import app.request.AlternativePriceType
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object ItemAdapter : Adapter<Alternative> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Alternative {
    var name: String? = null
    var price: String? = null
    var type: AlternativePriceType? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        // Finds the enum entry whose rawValue equals the string; an unmatched string yields
        // UNKNOWN__, so decoding continues. A JSON null fails at the !!.
        2 -> {
          val rawValue = reader.nextString()!!
          type = AlternativePriceType.entries.find { it.rawValue == rawValue }
              ?: AlternativePriceType.UNKNOWN__
        }
        else -> break
      }
    }

    // All three fields are required; the checks follow the loop, so the JSON keys may come in any
    // order.
    if (name == null) {
      throwMissingField(reader, "name")
    }

    if (price == null) {
      throwMissingField(reader, "price")
    }

    if (type == null) {
      throwMissingField(reader, "type")
    }

    return Alternative(
        name = name,
        price = price,
        type = type
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Alternative
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)

    writer.name("type")
    // type is written as its raw string, mirroring the lookup in fromJson.
    writer.value(value.type.rawValue)
  }

  private val FIELD_NAMES = ListUtils.listOf(
      "name",
      "price",
      "type"
  )
}

package app.graphql.adapter2

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.model4.Alternative
import app.request.AlternativePriceType
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads a name, a price and a price type, and all three are required. The price is kept as a
 * string and never parsed as a number.
 */
object ItemAdapter : ResponseAdapter<Alternative> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Alternative {
    var name: String? = null
    var price: String? = null
    var type: AlternativePriceType? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> price = Adapters.string.fromJson(reader, customScalarAdapters)
        2 -> {
          // A JSON null fails at the !!, and an unknown raw value becomes UNKNOWN__.
          val rawValue = reader.nextString()!!
          type = AlternativePriceType.entries.find { it.rawValue == rawValue }
              ?: AlternativePriceType.UNKNOWN__
        }
        else -> break
      }
    }

    if (name == null) {
      reader.throwMissingField("name")
    }

    if (price == null) {
      reader.throwMissingField("price")
    }

    if (type == null) {
      reader.throwMissingField("type")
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
    Adapters.string.toJson(writer, customScalarAdapters, value.name)

    writer.name("price")
    Adapters.string.toJson(writer, customScalarAdapters, value.price)

    writer.name("type")
    // Writes the enum's rawValue, so a type read as UNKNOWN__ does not reproduce the original
    // string.
    writer.value(value.type.rawValue)
  }

  /**
   * Index 2 must stay "type" to match the enum branch.
   */
  private val FIELD_NAMES = ListUtils.listOf(
      "name",
      "price",
      "type"
  )
}

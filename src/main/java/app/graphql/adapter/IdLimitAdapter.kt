package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.LimitStrategy8
import app.ui5.missingField

/**
 * Same shape as IdRangeAdapter7 but produces LimitStrategy8. id, max and min are all required.
 */
object IdLimitAdapter : ResponseAdapter<LimitStrategy8> {
  val RESPONSE_NAMES = listOf("id", "max", "min")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LimitStrategy8 {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null

    while (true) {
      // Index 1 is "max" and 2 is "min" because RESPONSE_NAMES is alphabetical. The branches must
      // follow any change to that list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> max = Adapters.int.fromJson(reader, customScalarAdapters)
        2 -> min = Adapters.int.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (max == null) {
      missingField(reader, "max")
    }

    if (min == null) {
      missingField(reader, "min")
    }

    // The bounds are stored as read; min and max are not compared.
    return LimitStrategy8(
      id = id,
      max = max,
      min = min,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LimitStrategy8,
  ) {
    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)

    writer.name("max")
    Adapters.int.toJson(writer, customScalarAdapters, value.max)

    writer.name("min")
    Adapters.int.toJson(writer, customScalarAdapters, value.min)
  }
}

package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.LimitStrategy
import app.ui5.missingField

/**
 * Reads a LimitStrategy in which id, max and min are all required.
 */
object IdRangeAdapter7 : ResponseAdapter<LimitStrategy> {
  val RESPONSE_NAMES = listOf("id", "max", "min")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LimitStrategy {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null

    while (true) {
      // "max" comes before "min" in RESPONSE_NAMES, so index 1 is max and 2 is min. Reordering the
      // list without the branches would swap them.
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
    return LimitStrategy(
      id = id,
      max = max,
      min = min,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LimitStrategy,
  ) {
    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)

    writer.name("max")
    Adapters.int.toJson(writer, customScalarAdapters, value.max)

    writer.name("min")
    Adapters.int.toJson(writer, customScalarAdapters, value.min)
  }
}

package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CountConstraint6
import app.ui5.throwMissingField

internal object RangeAdapter2 : ResponseAdapter<CountConstraint6> {
  /**
   * Indices 0, 1 and 2 in the when below come from this order: id, max, min.
   */
  private val RESPONSE_KEYS = listOf(
      "id",
      "max",
      "min"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountConstraint6 {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null
    // The loop stops on any index other than 0..2. A key seen twice keeps its later value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> min = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, max and min are all required, and a missing one throws through throwMissingField.
    return CountConstraint6(
      id = id ?: throwMissingField(reader, "id"),
      max = max ?: throwMissingField(reader, "max"),
      min = min ?: throwMissingField(reader, "min")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountConstraint6,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("max")
    // "min" is passed here because no writer.name("min") line comes before value.min is written.
    BuilderHelpers.writeIntAdapter(value.max, Adapters.IntAdapter, writer, customScalarAdapters, "min")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}

package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.EstimatedDeleteTime2
import app.ui5.throwMissingField

/**
 * Same wire shape as DurationAdapter4, but it builds EstimatedDeleteTime2. seconds is passed
 * through as a string.
 */
public object TimespanAdapter : ResponseAdapter<EstimatedDeleteTime2> {
  /**
   * Indices 0 and 1 in fromJson follow this order.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("nanos",
      "seconds",
      )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EstimatedDeleteTime2 {
    var nanos: Int? = null
    var seconds: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nanos = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys must appear. A missing one is reported by its wire name through throwMissingField.
    if (nanos == null) {
      throwMissingField(reader, "nanos")
    }

    if (seconds == null) {
      throwMissingField(reader, "seconds")
    }

    return EstimatedDeleteTime2(
      nanos = nanos,
      seconds = seconds
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EstimatedDeleteTime2,
  ) {
    writer.name("nanos")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

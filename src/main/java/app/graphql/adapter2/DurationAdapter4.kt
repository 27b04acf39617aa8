package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.DeleteTime3
import app.ui5.throwMissingField

/**
 * Reads and writes DeleteTime3 as a nanos/seconds pair. seconds stays a string and is never parsed
 * here.
 */
public object DurationAdapter4 : ResponseAdapter<DeleteTime3> {
  /**
   * selectName returns an index into this list, so reordering it breaks branches 0 and 1 below.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("nanos",
      "seconds",
      )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteTime3 {
    var nanos: Int? = null
    var seconds: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nanos = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A repeated key keeps its last value. An absent one is reported through throwMissingField and
    // never defaulted.
    if (nanos == null) {
      throwMissingField(reader, "nanos")
    }

    if (seconds == null) {
      throwMissingField(reader, "seconds")
    }

    return DeleteTime3(
      nanos = nanos,
      seconds = seconds
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteTime3,
  ) {
    writer.name("nanos")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

/*
 * Converts EstimatedDeleteTime2 to and from a JSON object with a required integer "nanos" and a
 * required string "seconds". Apart from the model type it builds, the code matches
 * DurationAdapter4. fromJson fills two nullable locals by name index, checks nanos before seconds,
 * then builds the value. toJson writes nanos, then seconds.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.EstimatedDeleteTime2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

public object TimespanAdapter : Adapter<EstimatedDeleteTime2> {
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
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // nanos is checked first, so when both keys are missing it is the first one passed to
    // throwMissingField.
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
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

/*
 * Converts a timestamp of seconds and nanos between JSON and CreateTime, with both fields
 * required; it has the same shape as DurationAdapter2 but a different model type. Seconds stays a
 * string and nanos an Int, and fromJson checks nanos before seconds, so when both are absent nanos
 * is passed to throwMissingField first. toJson writes nanos then seconds as bare pairs for an
 * enclosing object supplied by the caller.
 */
package app.graphql.adapter2

import app.model4.CreateTime
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TimestampAdapter2 : Adapter<CreateTime> {
  val RESPONSE_NAMES: List<String> = listOf(
    "nanos",
    "seconds"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTime {
    var nanos: Int? = null
    var seconds: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (nanos == null) {
      throwMissingField(reader, "nanos")
    }
    if (seconds == null) {
      throwMissingField(reader, "seconds")
    }
    // For example, {"nanos": 250, "seconds": "12"} yields CreateTime(nanos = 250, seconds = "12"),
    // and the seconds string is kept as given with no numeric parsing.
    return CreateTime(
      nanos = nanos,
      seconds = seconds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTime,
  ) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

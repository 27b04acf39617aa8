/*
 * Reads and writes PublishTime as a two-field JSON object, with nanos as an Int and seconds as a
 * String, and both fields required. fromJson records each value by its index in FIELD_NAMES and
 * checks both once selectName returns no known index. toJson writes them in the same order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.PublishTime
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object TimestampAdapter9 : Adapter<PublishTime> {
  val FIELD_NAMES: List<String> = listOf(
      "nanos",
      "seconds"
  )
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublishTime {
    var nanos: Int? = null
    // seconds is kept as a string rather than a number, so whatever string the input holds passes
    // through both directions without numeric conversion.
    var seconds: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          if (nanos == null) {
            throwMissingField(reader, "nanos")
          }
          if (seconds == null) {
            throwMissingField(reader, "seconds")
          }
          return PublishTime(nanos, seconds)
        }
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublishTime
  ) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

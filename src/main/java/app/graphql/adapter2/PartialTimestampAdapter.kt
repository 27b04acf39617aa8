/*
 * Reads and writes a Timestamp as a JSON object with a required Int nanos and a required String
 * seconds, and is internal to the module. It uses the same read loop, post-loop checks and write
 * order as the other nanos and seconds adapters, differing only in the model type it builds.
 */
package app.graphql.adapter2

import app.model4.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object PartialTimestampAdapter : Adapter<Timestamp> {
  val FIELD_NAMES = listOf(
      "nanos",
      "seconds",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timestamp {
    var nanos: Int? = null
    var seconds: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        // seconds is kept as a String in the model, and toJson writes it back through
        // StringAdapter, so it leaves as a JSON string.
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // nanos is checked first, so when both keys are absent the error names nanos.
    if (nanos == null) {
      missingField(reader, "nanos")
    }

    if (seconds == null) {
      missingField(reader, "seconds")
    }

    return Timestamp(
      nanos = nanos,
      seconds = seconds
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Timestamp) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)

    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

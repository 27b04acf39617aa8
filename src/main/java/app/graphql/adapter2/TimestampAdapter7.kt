/*
 * Reads and writes a CloseTime as a JSON object with a required Int nanos and a required String
 * seconds. It uses the same loop, post-loop checks and field order as the other nanos and seconds
 * adapters.
 */
package app.graphql.adapter2

import app.model4.CloseTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TimestampAdapter7 : Adapter<CloseTime> {
  val FIELD_NAMES = listOf(
      "nanos",
      "seconds",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseTime {
    var nanos: Int? = null
    var seconds: String? = null

    // selectName gives 0 for nanos and 1 for seconds. The else branch ends the loop once no
    // further listed name remains.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves its local null, and missingField throws. nanos is checked first, so it
    // is the name reported when both are absent.
    if (nanos == null) {
      missingField(reader, "nanos")
    }

    if (seconds == null) {
      missingField(reader, "seconds")
    }

    return CloseTime(
      nanos = nanos,
      seconds = seconds
    )
  }

   /**
    * Writes nanos and then seconds without object braces, which the caller supplies.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseTime) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)

    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

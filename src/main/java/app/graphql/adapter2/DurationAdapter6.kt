/*
 * Reads and writes a CreatedAt2 as a JSON object with two required members: nanos as an Int and
 * seconds as a String. fromJson fills locals until selectName reports no further listed name and
 * then checks both. toJson writes them in FIELD_NAMES order.
 */
package app.graphql.adapter2

import app.model4.CreatedAt2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DurationAdapter6 : Adapter<CreatedAt2> {
  val FIELD_NAMES = listOf(
      "nanos",
      "seconds",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedAt2 {
    var nanos: Int? = null
    var seconds: String? = null

    // Keys may arrive in any order. Each listed key that is seen overwrites its local, so a
    // repeated key keeps its last value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks run after the loop, and missingField throws at the first absent field, so nanos
    // is the name reported when both are missing.
    if (nanos == null) {
      missingField(reader, "nanos")
    }

    if (seconds == null) {
      missingField(reader, "seconds")
    }

    return CreatedAt2(
      nanos = nanos,
      seconds = seconds
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedAt2) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)

    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

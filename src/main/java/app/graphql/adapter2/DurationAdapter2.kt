/*
 * Converts a duration of seconds and nanos between JSON and DeleteTime2, with both fields
 * required. fromJson accepts the two fields in either order, keeps seconds as a string and nanos
 * as an Int, and reports whichever is absent. toJson writes nanos then seconds and relies on its
 * caller for the enclosing object.
 */
package app.graphql.adapter2

import app.model4.DeleteTime2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DurationAdapter2 : Adapter<DeleteTime2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "nanos",
    "seconds"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteTime2 {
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
    // For example, {"seconds": "30", "nanos": 5} yields DeleteTime2(nanos = 5, seconds = "30"),
    // since each value is placed by its name, not by its position in the input.
    return DeleteTime2(
      nanos = nanos,
      seconds = seconds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteTime2,
  ) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

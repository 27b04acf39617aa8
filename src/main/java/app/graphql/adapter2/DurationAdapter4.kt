/*
 * Maps a JSON object with an integer "nanos" and a string "seconds" to DeleteTime3 and back.
 * fromJson reads each key into a nullable local, checks that both were set, then builds the value.
 * toJson writes them in the same order, nanos first.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.DeleteTime3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

public object DurationAdapter4 : Adapter<DeleteTime3> {
  private val RESPONSE_NAMES: List<String> =
      listOf("nanos",
      "seconds",
      )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteTime3 {
    var nanos: Int? = null
    var seconds: String? = null

    // Any selectName result other than 0 or 1 ends the loop, so only keys read before that point
    // are kept.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        // seconds is read as a String, not a number, and is written back the same way.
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
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

/*
 * Converts CreatedAt as a nanos integer plus a seconds string. Its code is the same as
 * TimestampDataAdapter apart from the result type.
 */
package app.graphql.adapter2

import app.model4.CreatedAt
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TimestampValueAdapter2 : Adapter<CreatedAt> {
  internal val FIELD_NAMES = listOf(
    "nanos",
    "seconds",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedAt {
    var nanos: Int? = null
    // seconds is stored as text exactly as read, and no numeric conversion happens in this
    // adapter.
    var seconds: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither part has a fallback or range check. A repeated key keeps the last value read, and an
    // absent one is handed to throwMissingField, nanos first.
    return CreatedAt(
      nanos = nanos ?: throwMissingField(reader, "nanos"),
      seconds = seconds ?: throwMissingField(reader, "seconds"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatedAt,
  ) {
    // The output always has both keys, nanos and then seconds, because both fields are non-null in
    // CreatedAt.
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

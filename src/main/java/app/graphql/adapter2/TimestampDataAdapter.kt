/*
 * Converts ExpiredAt as an object with an integer nanos and a string seconds.
 * TimestampValueAdapter2 has the same shape but builds CreatedAt.
 */
package app.graphql.adapter2

import app.model4.ExpiredAt
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TimestampDataAdapter : Adapter<ExpiredAt> {
  internal val FIELD_NAMES = listOf(
    "nanos",
    "seconds",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiredAt {
    var nanos: Int? = null
    // seconds stays the string that was read and is never parsed into a number here.
    var seconds: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both parts are required, and neither has a range check. For example, nanos 0 with seconds
    // "0" is accepted, while an object lacking nanos sends "nanos" to throwMissingField.
    return ExpiredAt(
      nanos = nanos ?: throwMissingField(reader, "nanos"),
      seconds = seconds ?: throwMissingField(reader, "seconds"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiredAt,
  ) {
    // nanos is written before seconds, but fromJson accepts them in either order.
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

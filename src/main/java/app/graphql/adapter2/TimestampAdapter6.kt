/*
 * Converts a two-field object, an Int nanos and a String seconds, to and from OperateDeletionAt,
 * and both fields are required.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.OperateDeletionAt
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object TimestampAdapter6 : Adapter<OperateDeletionAt> {
  private val FIELD_NAMES = listOf("nanos", "seconds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperateDeletionAt {
    var _nanos: Int? = null
    var seconds: String? = null

    // For input {"nanos": 5, "seconds": "17"}, the branches set _nanos to 5 and seconds to "17";
    // any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either name was absent, its local is still null and missingField throws with that name,
    // with nanos checked first.
    return OperateDeletionAt(
      nanos = _nanos ?: throw missingField(reader, "nanos"),
      seconds = seconds ?: throw missingField(reader, "seconds"),
    )
  }

  /**
   * Writes nanos before seconds, matching the order in FIELD_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperateDeletionAt) {
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}

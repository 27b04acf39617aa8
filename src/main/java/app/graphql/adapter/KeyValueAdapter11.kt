/*
 * Maps a CdnImage4 key/value pair of strings to and from a JSON object in which both "key" and
 * "value" are required. Each pass of the loop fills whichever listed name comes next, so JSON
 * order does not matter. The null checks run only after the loop ends.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CdnImage4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter11 : Adapter<CdnImage4> {
  private val FIELD_NAMES: List<String> = listOf("key", "value")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CdnImage4 {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty string still counts as present; only a field that never arrived stays null here.
    if (key == null) {
      throwMissingField(reader, "key")
    }
    if (value == null) {
      throwMissingField(reader, "value")
    }
    return CdnImage4(key, value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage4,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

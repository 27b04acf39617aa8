/*
 * Reads and writes a JSON object holding two strings, key and value, as an ImageEntry2. Both
 * strings are required: fromJson gathers them in any order and calls missingField for whichever is
 * absent. toJson writes key before value into an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageEntry2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter23 : Adapter<ImageEntry2> {
  val RESPONSE_NAMES = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageEntry2 {
    var key: String? = null
    // Named after the ImageEntry2 property; inside toJson the parameter is also called value, so
    // value.value there is the entry's string.
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (key == null) {
      missingField(reader, "key")
    }

    if (value == null) {
      missingField(reader, "value")
    }

    return ImageEntry2(
      key = key,
      value = value,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageEntry2,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

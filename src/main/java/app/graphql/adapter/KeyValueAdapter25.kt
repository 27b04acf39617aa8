/*
 * Reads and writes ImageKeyValuePair, a JSON object with two required string fields, key and
 * value, which may appear in any input order.
 */
package app.graphql.adapter

import app.order3.ImageKeyValuePair
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter25: Adapter<ImageKeyValuePair> {
  val FIELD_NAMES = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageKeyValuePair {
    var key: String? = null
    var value: String? = null
    // selectName gives 0 for key and 1 for value. Any other result leaves the loop and runs the
    // checks.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // If both fields are absent, key is reported because its check runs first.
          require(key != null) { missingField(reader, "key") }
          require(value != null) { missingField(reader, "value") }
          return ImageKeyValuePair(
            key = key,
            value = value,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageKeyValuePair
  ) {
    // The output always lists key before value, whatever order the input used.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/*
 * Reads and writes Image5 as a flat JSON object with two required strings, key and value.
 */
package app.graphql.adapter

import app.order3.Image5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object KeyValueAdapter13 : Adapter<Image5> {
  val fieldNames = listOf("key", "value")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image5 {
    var key: String? = null
    var value: String? = null
    while (true) {
      // Index 0 fills key and index 1 fills value, and any other number from selectName ends the
      // object.
      when (reader.selectName(fieldNames)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For the input {"key":"w"}, the loop ends with value still null, so missingField throws for
    // "value".
    return Image5(
      key = key ?: missingField(reader, "key"),
      value = value ?: missingField(reader, "value")
    )
  }

  /**
   * The parameter value is the whole Image5, so value.value is its value field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image5) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

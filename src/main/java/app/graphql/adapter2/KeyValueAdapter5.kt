/*
 * Maps an object of two strings, key and value, to CdnImage and back. CdnImagesWithKeyAdapter
 * applies this adapter to every element of its cdnImages array.
 */
package app.graphql.adapter2

import app.model4.CdnImage
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object KeyValueAdapter5 : Adapter<CdnImage> {
  internal val FIELD_NAMES = listOf(
    "key",
    "value",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage {
    var key: String? = null
    var `value`: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both strings are required. Either one left null after the loop goes to throwMissingField,
    // and key is checked before value. Keys may arrive in either order, and a repeated key keeps
    // its last string.
    return CdnImage(
      key = key ?: throwMissingField(reader, "key"),
      `value` = `value` ?: throwMissingField(reader, "value"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }
}

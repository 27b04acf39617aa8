/*
 * Converts app.order3.CdnImage to and from a JSON object holding two required strings, "key" and
 * "value", whose JSON names match the property names one to one.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter10 : Adapter<app.order3.CdnImage> {
  private val RESPONSE_NAMES = ListUtils.listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CdnImage {
    var _key: String? = null
    var _value: String? = null

    // The keys may arrive in either order; the loop keeps reading until selectName returns an
    // index other than 0 or 1, then builds the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _key = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _value = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // An empty string counts as present; only an absent key, left as null, reaches
          // throwMissingField.
          return app.order3.CdnImage(
              key = _key ?: throwMissingField(reader, "key"),
              value = _value ?: throwMissingField(reader, "value")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CdnImage) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/*
 * Reads and writes AppLoginV1, whose only content is a required url string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AppLoginV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object UrlAdapter: Adapter<AppLoginV1> {
  private val FIELD_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppLoginV1 {
    var url: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A repeated url key keeps the last value, and any result other than index 0 stops
        // reading.
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null url reaches throwMissingField under the key url.
    return AppLoginV1(
      url = url ?: throwMissingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppLoginV1
  ) {
    // Only the key and value are written, because the caller opens and closes the object.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

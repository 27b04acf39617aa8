package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AppLoginV1
import app.ui5.throwMissingField

/**
 * Maps an object holding one required url string to AppLoginV1.
 */
internal object UrlAdapter: ResponseAdapter<AppLoginV1> {
  private val FIELD_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppLoginV1 {
    var url: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a url entry, throwMissingField reports it against the reader instead of building an
    // object.
    return AppLoginV1(
      url = url ?: throwMissingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppLoginV1
  ) {
    writer.name("url")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

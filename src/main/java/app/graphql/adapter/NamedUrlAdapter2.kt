package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ItemUrl
import app.order3.UrlInfo3
import app.ui5.throwMissingField

internal object NamedUrlAdapter2 : ResponseAdapter<ItemUrl> {
  /**
   * Index 0 maps to name and 1 to urlInfo in the when below, so this order must not change.
   */
  private val RESPONSE_KEYS = listOf(
      "name",
      "urlInfo"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemUrl {
    var name: String? = null
    var urlInfo: UrlInfo3? = null
    // The loop ends on any index other than 0 or 1. A repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> urlInfo = Adapters.nonNull(ImageUrlsAdapter3).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name and urlInfo are both required, so a missing one throws instead of defaulting.
    return ItemUrl(
      name = name ?: throwMissingField(reader, "name"),
      urlInfo = urlInfo ?: throwMissingField(reader, "urlInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemUrl,
  ) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("urlInfo")
    Adapters.nonNull(ImageUrlsAdapter3).toJson(writer, customScalarAdapters, value.urlInfo)
  }
}

/*
 * Converts an ItemUrl to and from a JSON object with a required "name" string and a required
 * nested "urlInfo" object. The nested object is parsed and written by ImageUrlsAdapter3 through
 * obj() without nullable(), so "urlInfo" must hold an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ItemUrl
import app.order3.UrlInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

internal object NamedUrlAdapter2 : Adapter<ItemUrl> {
  private val RESPONSE_KEYS = listOf(
      "name",
      "urlInfo"
  )
  /**
   * Both fields are required. After the loop, a null name or urlInfo goes to throwMissingField
   * with its key, with "name" checked first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemUrl {
    var name: String? = null
    var urlInfo: UrlInfo3? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> urlInfo = ImageUrlsAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("urlInfo")
    ImageUrlsAdapter3.obj().toJson(writer, customScalarAdapters, value.urlInfo)
  }
}

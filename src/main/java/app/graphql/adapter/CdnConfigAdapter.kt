/*
 * Maps a JSON object with a "cdnImages" array and a "cdnKey" string to HeadImage and back. The
 * array is read and written through KeyValueAdapter.instance wrapped by obj() and list(), so each
 * array element is a nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.HeadImage
import app.order3.KeyValueItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object CdnConfigAdapter : Adapter<HeadImage> {
  val cdnConfigFields = listOf("cdnImages", "cdnKey")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadImage {
    var cdnImages: List<KeyValueItem>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.selectName(cdnConfigFields)) {
        0 -> cdnImages = KeyValueAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
        1 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional with cdnKey first, unlike the order of cdnConfigFields; a key that
    // never arrived is handed to throwMissingField with its name instead of producing a value.
    return HeadImage(
      cdnKey ?: throwMissingField(reader, "cdnKey"),
      cdnImages ?: throwMissingField(reader, "cdnImages")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HeadImage,
  ) {
    writer.name("cdnImages")
    KeyValueAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

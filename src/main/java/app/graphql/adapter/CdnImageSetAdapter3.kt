/*
 * Reads and writes DefaultImage: a CDN key, a list of key/value image entries converted by
 * StringEntryAdapter, and a default flag. All three fields are required.
 */
package app.graphql.adapter

import app.order3.DefaultImage
import app.order3.KeyValueImage
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CdnImageSetAdapter3 : Adapter<DefaultImage> {
  /**
   * Key order sets the when branches (cdnKey 0, images 1, isDefault 2) and also the output order
   * in toJson.
   */
  private val RESPONSE_KEYS = listOf("cdnKey", "images", "isDefault")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultImage {
    var cdnKey: String? = null
    var images: List<KeyValueImage>? = null
    var isDefault: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = StringEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (cdnKey == null) {
      throwMissingField(reader, "cdnKey")
    }
    // An empty images array passes this check; only a missing key fails it.
    if (images == null) {
      throwMissingField(reader, "images")
    }
    if (isDefault == null) {
      throwMissingField(reader, "isDefault")
    }
    // Arguments are passed by position in the order isDefault, cdnKey, images, which differs from
    // RESPONSE_KEYS. For {"cdnKey":"a","images":[],"isDefault":true} the call becomes
    // DefaultImage(true, "a", an empty list).
    return DefaultImage(
      isDefault,
      cdnKey,
      images,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultImage) {
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    writer.name("images")
    StringEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

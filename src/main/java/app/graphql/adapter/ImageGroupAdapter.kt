/*
 * Converts an image group object with "cdnKey", "images" and "isDefault" into Image9 and back.
 * Each image element is read by KeyValueAdapter15 through obj() and list(), the key by
 * StringAdapter, and the flag by BooleanAdapter. All three fields are required, and toJson emits
 * them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.order3.Image9
import app.order3.Image8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ImageGroupAdapter : Adapter<Image9> {
  private val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image9 {
    var cdnKey: String? = null
    var images: List<Image8>? = null
    var isDefault: Boolean? = null
    while (true) {
      // The branch numbers are indices into RESPONSE_NAMES, so reordering that list means
      // renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = KeyValueAdapter15.obj().list().fromJson(reader, customScalarAdapters)
        2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, ordered isDefault, cdnKey, images, which differs from the JSON
    // order. Because all three types differ, a mismatch with Image9's parameters would not
    // compile.
    return Image9(
       isDefault ?: throwMissingField(reader, "isDefault"),
       cdnKey ?: throwMissingField(reader, "cdnKey"),
       images ?: throwMissingField(reader, "images")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image9,
  ) {
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    writer.name("images")
    KeyValueAdapter15.obj().list().toJson(writer, customScalarAdapters, value.images)
    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

/*
 * Reads and writes an image set as ImageCollection2: a CDN key, a list of key/value image entries
 * and a default flag. Each element of images is decoded and encoded by KeyValuePairAdapter6,
 * wrapped with obj().list(). The two scalars use the built-in String and Boolean adapters, and all
 * three fields are required on read.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Image2
import app.order3.ImageCollection2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.ImageKeyValueEntry

public object CdnImageSetAdapter4 : Adapter<ImageCollection2> {

  public val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageCollection2 {
    var cdnKey: String? = null
    var images: List<ImageKeyValueEntry>? = null
    var isDefault: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        // The list adapter is not wrapped in nullable(), so images must be an array; an empty
        // array yields an empty list.
        1 -> images = KeyValuePairAdapter6.obj().list().fromJson(reader, customScalarAdapters)
        2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (cdnKey == null) {
      throwMissingField(reader, "cdnKey")
    }

    if (images == null) {
      throwMissingField(reader, "images")
    }

    if (isDefault == null) {
      throwMissingField(reader, "isDefault")
    }

    // The arguments are positional, so their order follows ImageCollection2's constructor, not the
    // order of RESPONSE_NAMES.
    return ImageCollection2(
      isDefault,
      cdnKey,
      images
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageCollection2
  ) {
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)

    writer.name("images")
    KeyValuePairAdapter6.obj().list().toJson(writer, customScalarAdapters,
        value.images)

    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

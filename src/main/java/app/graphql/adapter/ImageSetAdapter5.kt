/*
 * Handles Images2 the same way the CDN image set adapter handles its type: the same three required
 * fields, cdnKey, images and isDefault. Here, though, each image element goes through
 * KeyValueItemAdapter and becomes an ImageInfo2. fromJson gathers the fields in any order before
 * checking them and building the result. toJson writes cdnKey, images and isDefault in that fixed
 * order, inside an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Images2
import app.order3.CdnImageKeyValue
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.ImageInfo2

public object ImageSetAdapter5 : Adapter<Images2> {

  public val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Images2 {
    var cdnKey: String? = null
    var images: List<ImageInfo2>? = null
    var isDefault: Boolean? = null
    while (true) {
      // Matching is by index into RESPONSE_NAMES, so 1 means images. A later duplicate key
      // replaces the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = KeyValueItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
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

    // These are positional arguments with isDefault first, so the order must track Images2's
    // constructor parameters.
    return Images2(
      isDefault,
      cdnKey,
      images
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Images2
  ) {
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)

    writer.name("images")
    KeyValueItemAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.images)

    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

/*
 * Converts an image set object with cdnKey, images and isDefault to Image10 and back. Each entry
 * in the images array is handled by KeyValueAdapter24 through obj() and list(). All three fields
 * are required, but an empty images array is accepted.
 */
package app.graphql.adapter

import app.order3.Image10
import app.order3.ImageKeyValuePair
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.order3.ImageEntry

object ImageSetAdapter6 : Adapter<Image10> {
  val FIELD_NAMES = listOf("cdnKey", "images", "isDefault")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image10 {
    var cdnKey: String? = null
    var images: List<ImageEntry>? = null
    var isDefault: Boolean? = null
    // Fields may arrive in any order. The loop ends as soon as selectName returns no listed index.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = KeyValueAdapter24.obj().list()
          .fromJson(reader, customScalarAdapters)
        2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          require(cdnKey != null) { missingField(reader, "cdnKey") }
          require(images != null) { missingField(reader, "images") }
          require(isDefault != null) { missingField(reader, "isDefault") }
          // Arguments are passed by position in the order isDefault, cdnKey, images, which differs
          // from the FIELD_NAMES order. Any reordering of Image10's parameters must be mirrored
          // here.
          return Image10(
            isDefault,
            cdnKey,
            images,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image10
  ) {
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    writer.name("images")
    // Writes the array with the same KeyValueAdapter24 wrapping that is used for reading.
    KeyValueAdapter24.obj().list()
      .toJson(writer, customScalarAdapters, value.images)
    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

/*
 * Converts LogoImage, which holds an optional borderSize, a required cdnImages array and a
 * required cdnKey string. borderSize goes through IntRectAdapter and each array element through
 * KeyValueAdapter5. Both are wrapped by obj(), so each one is read and written as its own JSON
 * object. toJson writes the three keys in FIELD_NAMES order.
 */
package app.graphql.adapter2

import app.model4.BorderSize
import app.ui5.throwMissingField
import app.model4.CdnImage
import app.model4.LogoImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object CdnImagesWithKeyAdapter : Adapter<LogoImage> {
  internal val FIELD_NAMES = listOf(
    "borderSize",
    "cdnImages",
    "cdnKey",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoImage {
    var borderSize: BorderSize? = null
    var cdnImages: MutableList<CdnImage>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> borderSize =
            IntRectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Elements are read until hasNext is false. An empty array yields an empty list that
        // passes the missing-field check, while an absent key does not. A repeated key replaces
        // the list.
        1 -> {
          val adapter = KeyValueAdapter5.obj()
          reader.beginArray()
          val list = ArrayList<CdnImage>()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          cdnImages = list
        }
        2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The collected list is copied into a new ArrayList before it goes into LogoImage. cdnImages
    // is checked before cdnKey.
    return LogoImage(
      borderSize = borderSize,
      cdnImages = ArrayList(cdnImages ?: throwMissingField(reader, "cdnImages")),
      cdnKey = cdnKey ?: throwMissingField(reader, "cdnKey"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoImage,
  ) {
    writer.name("borderSize")
    IntRectAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.borderSize)
    // Each element written here is read back by the same KeyValueAdapter5 in fromJson. An empty
    // list writes an empty array.
    writer.name("cdnImages")
    val adapter = KeyValueAdapter5.obj()
    writer.beginArray()
    for (item in value.cdnImages) {
      adapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

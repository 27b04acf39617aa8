/*
 * Reads and writes LogoImage2. It pairs an optional borderSize object, handled by
 * DoubleRectAdapter, with a required cdnImages array whose elements go through KeyValueAdapter4.
 * fromJson gathers both keys in any order and then builds the result. toJson writes borderSize
 * before cdnImages.
 */
package app.graphql.adapter2

import app.model4.BorderSize2
import app.model4.CdnImage3
import app.ui5.throwMissingField
import app.model4.CdnImage
import app.model4.LogoImage2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object CdnImagesAdapter2 : Adapter<LogoImage2> {
  internal val FIELD_NAMES = listOf(
    "borderSize",
    "cdnImages",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoImage2 {
    var borderSize: BorderSize2? = null
    var cdnImages: MutableList<CdnImage3>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> borderSize =
            DoubleRectAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Items are read one at a time until hasNext is false. An empty array gives an empty list,
        // which counts as present, unlike an absent key.
        1 -> {
          val adapter = KeyValueAdapter4.obj()
          reader.beginArray()
          val list = ArrayList<CdnImage3>()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          // A second cdnImages key replaces the whole list instead of adding to it.
          cdnImages = list
        }
        else -> break
      }
    }
    // borderSize is nullable through the outer nullable() wrapper and has no fallback.
    return LogoImage2(
      borderSize = borderSize,
      cdnImages = ArrayList(cdnImages ?: throwMissingField(reader, "cdnImages")),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoImage2,
  ) {
    writer.name("borderSize")
    // A null borderSize is written as JSON null by the nullable() wrapper, so the borderSize key
    // always appears in the output.
    DoubleRectAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.borderSize)
    writer.name("cdnImages")
    // This uses the same element adapter as fromJson, so written items match what fromJson expects. An empty
    // list writes no items.
    val adapter = KeyValueAdapter4.obj()
    writer.beginArray()
    for (item in value.cdnImages) {
      adapter.toJson(writer, customScalarAdapters, (item as CdnImage3))
    }
    writer.endArray()
  }
}

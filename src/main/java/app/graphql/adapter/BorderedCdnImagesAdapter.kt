/*
 * Reads and writes a Logo5 as the fields of a JSON object, passing the nested borderSize object to
 * BoundsAdapter4 and each cdnImages element to KeyValueAdapter5. fromJson accepts the fields in
 * any order, and toJson always emits borderSize, cdnImages and cdnKey in that order.
 */
package app.graphql.adapter

import app.order3.Logo5
import app.order3.BorderSize7
import app.order3.DisplayImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object BorderedCdnImagesAdapter : Adapter<Logo5> {
  /**
   * Each position matches a when branch in fromJson, so reordering this list without the branches
   * would store values in the wrong variables.
   */
  val fieldNames = listOf("borderSize", "cdnImages", "cdnKey")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo5 {
    var borderSize: BorderSize7? = null
    var cdnImages: List<DisplayImage>? = null
    var cdnKey: String? = null
    // selectName yields an index into fieldNames, and any other result ends the loop. A repeated
    // name overwrites the earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> borderSize = BoundsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> cdnImages = KeyValueAdapter5.obj().list().fromJson(reader, customScalarAdapters)
        2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // borderSize stays null when it is absent or JSON null, but a missing cdnImages or cdnKey
    // makes missingField throw.
    return Logo5(
      borderSize = borderSize,
      cdnImages = cdnImages ?: missingField(reader, "cdnImages"),
      cdnKey = cdnKey ?: missingField(reader, "cdnKey")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logo5) {
    writer.name("borderSize")
    BoundsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)
    writer.name("cdnImages")
    KeyValueAdapter5.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

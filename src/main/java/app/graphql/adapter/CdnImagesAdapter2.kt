/*
 * Maps HeadImage2 to and from JSON. cdnKey is read as a string and cdnImages as a list whose
 * elements KeyValueAdapter28 decodes, and both fields are required.
 */
package app.graphql.adapter

import app.order3.HeadImage2
import app.order3.CdnImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CdnImagesAdapter2 : Adapter<HeadImage2> {
  val fieldNames = listOf("cdnImages", "cdnKey")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadImage2 {
    var cdnImages: List<CdnImage>? = null
    var cdnKey: String? = null
    // The loop runs until selectName returns an index outside fieldNames, so the two fields may
    // arrive in either order.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> cdnImages = KeyValueAdapter28.obj().list().fromJson(reader, customScalarAdapters)
        1 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional with cdnKey first, so they follow HeadImage2's parameter order
    // rather than fieldNames. A missing field makes missingField throw.
    return HeadImage2(
      cdnKey ?: missingField(reader, "cdnKey"),
      cdnImages ?: missingField(reader, "cdnImages")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeadImage2) {
    writer.name("cdnImages")
    KeyValueAdapter28.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

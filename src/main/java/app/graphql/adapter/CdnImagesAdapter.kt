package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BorderSize2
import app.order3.CdnImage4
import app.order3.Logo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * cdnImages and cdnKey are required; borderSize may be null or absent.
 */
object CdnImagesAdapter : Adapter<Logo> {
  private val FIELD_NAMES: List<String> = listOf("borderSize", "cdnImages", "cdnKey")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo {
    var borderSize: BorderSize2? = null
    var cdnImages: List<CdnImage4>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // No check follows for borderSize, so a missing key leaves it null.
        0 ->
            borderSize =
                ViewBoundsAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
        // Images are read with KeyValueAdapter10. Each element must be non-null, and an empty list
        // passes.
        1 ->
            cdnImages =
                KeyValueAdapter11.obj().list().fromJson(reader,
                    customScalarAdapters)
        2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (cdnImages == null) {
      throwMissingField(reader, "cdnImages")
    }
    if (cdnKey == null) {
      throwMissingField(reader, "cdnKey")
    }
    // Positional arguments follow the FIELD_NAMES order.
    return Logo(borderSize, cdnImages, cdnKey)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Logo,
  ) {
    // The borderSize name is written even when the value is null.
    writer.name("borderSize")
    ViewBoundsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.borderSize)
    writer.name("cdnImages")
    KeyValueAdapter11.obj().list().toJson(writer,
        customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

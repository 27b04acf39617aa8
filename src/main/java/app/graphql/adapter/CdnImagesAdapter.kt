package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BorderSize2
import app.order3.CdnImage4
import app.order3.Logo
import app.ui5.throwMissingField

/**
 * cdnImages and cdnKey are required; borderSize may be null or absent.
 */
object CdnImagesAdapter : ResponseAdapter<Logo> {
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
                Adapters.nullable(Adapters.nonNull(ViewBoundsAdapter)).fromJson(reader,
                    customScalarAdapters)
        // Images are read with KeyValueAdapter10. Each element must be non-null, and an empty list
        // passes.
        1 ->
            cdnImages =
                Adapters.list(Adapters.nonNull(KeyValueAdapter10)).fromJson(reader,
                    customScalarAdapters)
        2 -> cdnKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(Adapters.nonNull(ViewBoundsAdapter)).toJson(writer, customScalarAdapters,
        value.borderSize)
    writer.name("cdnImages")
    Adapters.list(Adapters.nonNull(KeyValueAdapter10)).toJson(writer,
        customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

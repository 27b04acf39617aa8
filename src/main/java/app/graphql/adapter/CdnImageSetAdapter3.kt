package app.graphql.adapter

import app.order3.DefaultImage
import app.order3.StringEntry
import app.ui5.throwMissingField

/**
 * Adapter for DefaultImage. cdnKey, images and isDefault are all required.
 */
object CdnImageSetAdapter3 : ResponseAdapter<DefaultImage> {
  private val RESPONSE_KEYS = listOf("cdnKey", "images", "isDefault")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultImage {
    var cdnKey: String? = null
    var images: List<StringEntry>? = null
    var isDefault: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> cdnKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Each entry is read as an object by StringEntryAdapter. An empty images list still passes
        // the check below.
        1 -> images = Adapters.list(Adapters.obj(StringEntryAdapter)).fromJson(reader, customScalarAdapters)
        2 -> isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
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
    return DefaultImage(
      cdnKey = cdnKey,
      images = images,
      isDefault = isDefault,
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_KEYS, without beginning or ending the
   * enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultImage) {
    writer.name("cdnKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    writer.name("images")
    Adapters.list(Adapters.obj(StringEntryAdapter)).toJson(writer, customScalarAdapters, value.images)
    writer.name("isDefault")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

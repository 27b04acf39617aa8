package app.graphql.adapter

import app.order3.Image9
import app.order3.KeyValue1
import app.ui5.throwMissingField

/**
 * Reads an Image9 from an object with cdnKey, images and isDefault. All three keys are required.
 */
object ImageGroupAdapter : ResponseAdapter<Image9> {
  /**
   * Positions here must match the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image9 {
    var cdnKey: String? = null
    var images: List<KeyValue1>? = null
    var isDefault: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnKey = Adapters.String.fromJson(reader, customScalarAdapters)
        1 -> images = Adapters.nonNullList(KeyValueAdapter15).fromJson(reader, customScalarAdapters)
        2 -> isDefault = Adapters.Boolean.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared leaves its local null, and throwMissingField reports it by name.
    return Image9(
       cdnKey = cdnKey ?: throwMissingField(reader, "cdnKey"),
       images = images ?: throwMissingField(reader, "images"),
       isDefault = isDefault ?: throwMissingField(reader, "isDefault")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image9,
  ) {
    writer.name("cdnKey")
    Adapters.String.toJson(writer, customScalarAdapters, value.cdnKey)
    writer.name("images")
    Adapters.nonNullList(KeyValueAdapter15).toJson(writer, customScalarAdapters, value.images)
    writer.name("isDefault")
    Adapters.Boolean.toJson(writer, customScalarAdapters, value.isDefault)
  }
}

package app.graphql.adapter

import app.order3.HeadImage3
import app.order3.KeyValuePair1
import app.ui5.throwMissingField

/**
 * Converts HeadImage3 to and from an object holding a cdnKey and its cdnImages list. Both keys are
 * required.
 */
object CdnImageListAdapter : ResponseAdapter<HeadImage3> {
  private val RESPONSE_NAMES: List<String> = listOf("cdnImages", "cdnKey")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeadImage3 {
    var cdnImages: List<KeyValuePair1>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnImages = Adapters.nonNullList(KeyValuePairAdapter4).fromJson(reader,
            customScalarAdapters)
        1 -> cdnKey = Adapters.String.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty cdnImages list is accepted; only an absent key throws.
    return HeadImage3(
       cdnImages = cdnImages ?: throwMissingField(reader, "cdnImages"),
       cdnKey = cdnKey ?: throwMissingField(reader, "cdnKey")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeadImage3,
  ) {
    writer.name("cdnImages")
    Adapters.nonNullList(KeyValuePairAdapter4).toJson(writer, customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    Adapters.String.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}

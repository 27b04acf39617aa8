package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.HeadImage
import app.order3.KeyValue
import app.ui5.throwMissingField

object CdnConfigAdapter : ResponseAdapter<HeadImage> {
  /**
   * Index order must match the when branches in read.
   */
  val cdnConfigFields = listOf("cdnImages", "cdnKey")

  @Suppress("NAME_SHADOWING")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadImage {
    var cdnImages: List<KeyValue>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.selectName(cdnConfigFields)) {
        // This uses the same nonNull(KeyValueAdapter).list() composition as write, so a list that
        // is read comes back out in the same shape.
        0 -> cdnImages = Adapters.nonNull(KeyValueAdapter).list().read(reader, customScalarAdapters)
        1 -> cdnKey = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty cdnImages array still yields a list, so it passes. Only an absent key throws.
    return HeadImage(
      cdnImages = cdnImages ?: throwMissingField(reader, "cdnImages"),
      cdnKey = cdnKey ?: throwMissingField(reader, "cdnKey")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HeadImage,
  ) {
    writer.name("cdnImages")
    Adapters.nonNull(KeyValueAdapter).list().write(writer, customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.cdnKey)
  }
}

package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.Images2
import app.order3.CdnImageKeyValue
import app.ui5.throwMissingField

/**
 * Same shape as CdnImageSetAdapter4, but it yields Images2 with CdnImageKeyValue elements read by
 * KeyValueItemAdapter.
 */
public object ImageSetAdapter5 : ResponseAdapter<Images2> {

  public val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Images2 {
    var cdnKey: String? = null
    var images: List<CdnImageKeyValue>? = null
    var isDefault: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnKey = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // An empty list passes; a missing or null "images" reaches throwMissingField.
        1 -> images = Adapters.list(Adapters.obj(KeyValueItemAdapter)).read(reader, customScalarAdapters)
        2 -> isDefault = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in field order, so the first absent field is the one reported.
    if (cdnKey == null) {
      throwMissingField(reader, "cdnKey")
    }

    if (images == null) {
      throwMissingField(reader, "images")
    }

    if (isDefault == null) {
      throwMissingField(reader, "isDefault")
    }

    return Images2(
      cdnKey = cdnKey,
      images = images,
      isDefault = isDefault
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Images2
  ) {
    writer.name("cdnKey")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.cdnKey)

    writer.name("images")
    Adapters.list(Adapters.obj(KeyValueItemAdapter)).write(writer, customScalarAdapters,
        value.images)

    writer.name("isDefault")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.isDefault)
  }
}

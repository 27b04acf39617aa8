package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.Image2
import app.order3.ImageCollection2
import app.ui5.throwMissingField

/**
 * Reads an image set into ImageCollection2. Its elements are parsed by KeyValuePairAdapter6, not
 * KeyValuePairAdapter7.
 */
public object CdnImageSetAdapter4 : ResponseAdapter<ImageCollection2> {

  public val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageCollection2 {
    var cdnKey: String? = null
    var images: List<Image2>? = null
    var isDefault: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnKey = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // An empty list is valid; only a missing or null "images" fails the check below.
        1 -> images = Adapters.list(Adapters.obj(KeyValuePairAdapter6)).read(reader, customScalarAdapters)
        2 -> isDefault = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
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

    return ImageCollection2(
      cdnKey = cdnKey,
      images = images,
      isDefault = isDefault
    )
  }

  /**
   * Writes only name/value pairs, in the same order as RESPONSE_NAMES. The enclosing object is
   * opened and closed by the caller.
   */
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageCollection2
  ) {
    writer.name("cdnKey")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.cdnKey)

    writer.name("images")
    Adapters.list(Adapters.obj(KeyValuePairAdapter6)).write(writer, customScalarAdapters,
        value.images)

    writer.name("isDefault")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.isDefault)
  }
}

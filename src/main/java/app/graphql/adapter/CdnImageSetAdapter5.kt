package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ImageList
import app.order3.StringEntry
import app.ui5.throwMissingField

/**
 * Adapter for ImageList. All three fields are required, and none of them has a default.
 */
public object CdnImageSetAdapter5 : ResponseAdapter<ImageList> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "cdnKey",
        "images",
        "isDefault",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageList {
        var cdnKey: String? = null
        var images: List<StringEntry>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // images must be present but may be an empty array. StringEntryAdapter2 reads each
                // element.
                1 -> images = Adapters.list(Adapters.obj(StringEntryAdapter2)).read(reader, customScalarAdapters)
                2 -> isDefault = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // These checks run only after the loop. A missing cdnKey, images or isDefault is therefore
        // reported once the whole object has been consumed, whatever order the fields arrived in.
        if (cdnKey == null) {
            throwMissingField(reader, "cdnKey")
        }
        if (images == null) {
            throwMissingField(reader, "images")
        }
        if (isDefault == null) {
            throwMissingField(reader, "isDefault")
        }
        return ImageList(
            cdnKey = cdnKey,
            images = images,
            isDefault = isDefault
        )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, without enclosing braces.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageList) {
        writer.name("cdnKey")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        Adapters.list(Adapters.obj(StringEntryAdapter2)).write(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isDefault)
    }
}

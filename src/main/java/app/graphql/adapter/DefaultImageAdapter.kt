package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.DefaultImageItem
import app.order3.ImageCdnInfo
import app.ui5.throwMissingField

/**
 * Maps ImageCdnInfo. All three fields are required, and list elements go through
 * DefaultImageItemAdapter.
 */
object DefaultImageAdapter : ResponseAdapter<ImageCdnInfo> {
    /**
     * The fromJson branches use these positions: cdnKey is 0, images is 1 and isDefault is 2.
     */
    val RESPONSE_NAMES = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageCdnInfo {
        var cdnKey: String? = null
        var images: List<DefaultImageItem>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // An empty images list is valid; only a missing key is reported below.
                1 -> images = Adapters.list(
                    Adapters.obj(DefaultImageItemAdapter)
                ).fromJson(reader, customScalarAdapters)
                2 -> isDefault = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (cdnKey == null) throwMissingField(reader, "cdnKey")
        if (images == null) throwMissingField(reader, "images")
        if (isDefault == null) throwMissingField(reader, "isDefault")
        return ImageCdnInfo(
            cdnKey = cdnKey,
            images = images,
            isDefault = isDefault,
        )
    }

    /**
     * Writes the three pairs in list order without braces, so the caller must have an object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageCdnInfo) {
        writer.name("cdnKey")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        Adapters.list(
            Adapters.obj(DefaultImageItemAdapter)
        ).toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

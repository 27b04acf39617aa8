package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.CdnImageItem
import app.order3.ImageItem
import app.ui5.throwMissingField

/**
 * Maps ImageItem; all three fields are required, and list elements are read through
 * CdnImageItemAdapter2.
 */
object CdnImageAdapter : ResponseAdapter<ImageItem> {
    /**
     * Positions here are the indexes matched in fromJson, so the two must be changed together.
     */
    val RESPONSE_NAMES = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageItem {
        var cdnKey: String? = null
        var images: List<CdnImageItem>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // An empty images array passes the check below; only an absent field is reported.
                1 -> images = Adapters.list(
                    Adapters.obj(CdnImageItemAdapter2)
                ).fromJson(reader, customScalarAdapters)
                2 -> isDefault = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (cdnKey == null) throwMissingField(reader, "cdnKey")
        if (images == null) throwMissingField(reader, "images")
        if (isDefault == null) throwMissingField(reader, "isDefault")
        return ImageItem(
            cdnKey = cdnKey,
            images = images,
            isDefault = isDefault,
        )
    }

    /**
     * Writes the fields in list order without opening an object itself, so the caller must have
     * one open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageItem) {
        writer.name("cdnKey")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        Adapters.list(
            Adapters.obj(CdnImageItemAdapter2)
        ).toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

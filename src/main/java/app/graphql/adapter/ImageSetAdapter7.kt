package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ImageInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField

object ImageSetAdapter7 : ResponseAdapter<ImageInfo> {
    val fieldNames = ListUtils.of("cdnKey", "images", "isDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInfo {
        var cdnKey: String? = null
        var images: ArrayList<Any?>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> cdnKey = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val imageAdapter = Adapters.notNull(KeyValueAdapter25)
                    // An empty array yields an empty list, which counts as present; only an absent
                    // images field fails.
                    reader.beginArray()
                    images = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        images.add(imageAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                2 -> isDefault = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // cdnKey and images are checked before isDefault even though ImageInfo takes
                    // isDefault first. When several fields are absent, cdnKey is the one reported.
                    val cdnKeyValue = cdnKey ?: throwMissingField(reader, "cdnKey")
                    val imagesValue = images ?: throwMissingField(reader, "images")
                    return ImageInfo(isDefault ?: throwMissingField(reader, "isDefault"),
                        cdnKeyValue,
                        imagesValue)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageInfo) {
        writer.name("cdnKey")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        val imagesAdapter = Adapters.notNull(KeyValueAdapter25)
        val images = value.images
        // Elements are written in list order, so reading and then writing keeps the array order.
        writer.beginArray()
        for (o1 in images) {
            imagesAdapter.toJson(writer, customScalarAdapters, o1)
        }
        writer.endArray()
        writer.name("isDefault")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

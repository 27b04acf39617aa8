/*
 * Converts between a JSON object of cdnKey, images and isDefault and an ImageInfo. Each element of
 * images is read and written by KeyValueAdapter25 wrapped in obj(). fromJson gathers the three
 * required fields and checks them once selectName returns an index outside fieldNames. toJson
 * writes them back in fieldNames order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.ImageKeyValuePair
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ImageSetAdapter7 : Adapter<ImageInfo> {
    val fieldNames = ListUtils.listOf("cdnKey", "images", "isDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInfo {
        var cdnKey: String? = null
        var images: ArrayList<ImageKeyValuePair>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val imageAdapter = KeyValueAdapter25.obj()
                    reader.beginArray()
                    // Each occurrence of the key creates a new list, so an empty array still
                    // satisfies the required check and a repeated key keeps only its last array.
                    images = ArrayList<ImageKeyValuePair>()
                    while (reader.hasNext()) {
                        images.add(imageAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // ImageInfo takes isDefault as its first argument, but binding cdnKey and
                    // images to locals first makes their checks run before the check on isDefault.
                    // With both cdnKey and isDefault missing, throwMissingField receives "cdnKey"
                    // first.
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
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        val imagesAdapter = KeyValueAdapter25.obj()
        val images = value.images
        writer.beginArray()
        for (item in images) {
            imagesAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

/*
 * Reads and writes ImageCollection objects with Apollo's JSON reader and writer. fromJson matches
 * each field name against FlexCdnImageSetToJson and decodes images as a list of objects through
 * KeyValueAdapter5. It needs all three fields before it builds the result. toJson writes cdnKey,
 * images and isDefault in that order. The reader and writer must already be inside the JSON
 * object, because neither method begins or ends it.
 */
package app.graphql.adapter

import app.order3.ImageCollection
import app.order3.DisplayImage
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CdnImageSetAdapter : Adapter<ImageCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageCollection {
        var cdnKey: String? = null
        var images: List<DisplayImage>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(FlexCdnImageSetToJson)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    images = KeyValueAdapter5.obj().list().fromJson(reader, customScalarAdapters)
                }

                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The nested checks report the first missing field in the order cdnKey, images, isDefault:
        // if both images and isDefault are absent, the error names images. The constructor takes
        // its arguments by position, with isDefault first.
        cdnKey?.let { _cdnKey ->
            images?.let { _images ->
                isDefault?.let { _isDefault ->
                    return ImageCollection(
                        _isDefault,
                        _cdnKey,
                        _images
                    )
                }
                throwMissingField(reader, "isDefault")
            }
            throwMissingField(reader, "images")
        }
        throwMissingField(reader, "cdnKey")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageCollection) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        KeyValueAdapter5.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }

    val FlexCdnImageSetToJson = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )
}

/*
 * Reads and writes Images objects from an Apollo JSON stream. fromJson picks up cdnKey, images and
 * isDefault by their position in FlexDefaultImageSetToJson, decoding images as a list of objects
 * through KeyValuePairAdapter. It throws unless all three fields arrived. toJson writes the three
 * back in list order. Both methods expect to be called inside a JSON object that is already open.
 */
package app.graphql.adapter

import app.order3.Images
import app.order3.ImageKeyValue2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object DefaultImageSetAdapter : Adapter<Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
        var cdnKey: String? = null
        var images: List<ImageKeyValue2>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(FlexDefaultImageSetToJson)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    images = KeyValuePairAdapter.obj().list().fromJson(reader, customScalarAdapters)
                }

                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run cdnKey, then images, then isDefault, so the first absent field in that
        // order is named in the error; a payload carrying only cdnKey fails on images. The
        // constructor takes its arguments by position, and isDefault comes first, unlike the field
        // order in the JSON.
        cdnKey?.let { _cdnKey ->
            images?.let { _images ->
                isDefault?.let { _isDefault ->
                    return Images(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Images) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        KeyValuePairAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }

    val FlexDefaultImageSetToJson = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )
}

/*
 * Maps a JSON object holding cdnKey, images and isDefault to an ImageList and back. fromJson reads
 * from inside an object that is already open, as the obj() wrappers used across these adapters
 * provide. It stores each recognized key in a nullable local and then requires all three. toJson
 * writes the same keys in the same order, with images as an array of objects handled by
 * StringEntryAdapter2.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageList
import app.order3.Image3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object CdnImageSetAdapter5 : Adapter<ImageList> {
    /**
     * selectName returns an index into this list, so the when branches 0 to 2 depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "cdnKey",
        "images",
        "isDefault",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageList {
        var cdnKey: String? = null
        var images: List<Image3>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> images = StringEntryAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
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
        // The arguments are positional and follow ImageList's constructor order (isDefault,
        // cdnKey, images), not the response order.
        return ImageList(
            isDefault,
            cdnKey,
            images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageList) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        StringEntryAdapter2.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

/*
 * Converts an ImageInfo3 to and from three members: the string cdnKey, the boolean isDefault, and
 * an images array. The array's elements go through KeyValueItemAdapter wrapped in obj(), which
 * handles each element's own braces. Reading fills nullable locals in whatever order the keys
 * arrive and validates all three afterwards. Writing emits them in RESPONSE_KEYS order inside an
 * object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.ImageInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.order3.ImageInfo2

/**
 * Adapter para PaymentMethod (cdnKey, images, isDefault)
 */
object PaymentMethodItemAdapter : Adapter<ImageInfo3> {
    val RESPONSE_KEYS = listOf("cdnKey", "images", "isDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInfo3 {
        var cdnKey: String? = null
        var images: MutableList<ImageInfo2>? = null
        var isDefault: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // An empty images array gives an empty list, which passes the check below, so only
                // an absent key counts as missing.
                1 -> {
                    val imageAdapter = KeyValueItemAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<ImageInfo2>()
                    while (reader.hasNext()) {
                        list.add(imageAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    images = list
                }
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (cdnKey == null) throwMissingField(reader, "cdnKey")
        if (images == null) throwMissingField(reader, "images")
        if (isDefault == null) throwMissingField(reader, "isDefault")

        // The positional arguments run isDefault, cdnKey, images rather than key order, so they
        // must track ImageInfo3's parameter order whenever either side changes.
        return ImageInfo3(
            isDefault,
            cdnKey,
            images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageInfo3) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)

        writer.name("images")
        val imageAdapter = KeyValueItemAdapter.obj()
        writer.beginArray()
        // Images are written in list order, the same order in which fromJson appends them.
        for (image in value.images) {
            imageAdapter.toJson(writer, customScalarAdapters, image)
        }
        writer.endArray()

        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

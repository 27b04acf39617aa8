/*
 * Converts an image bundle object with a key, a list of images and a default flag to
 * CdnImageBundle and back. fromJson stores each field as selectName reports its index, reading
 * "images" as a JSON array whose elements each go through KeyValueAdapter19 wrapped by obj(). Once
 * no listed name remains, all three fields must have been seen before the bundle is built. toJson
 * mirrors the order of RESPONSE_NAMES, including the array.
 */
package app.graphql.adapter

import app.order3.CdnImageBundle
import app.order3.Image7
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object ImageSetAdapter3 : Adapter<CdnImageBundle> {
    val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImageBundle {
        var cdnKey: String? = null
        var images: List<Image7>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // Reads the array element by element with the object adapter
                    val imageAdapter = KeyValueAdapter19.obj()
                    reader.beginArray()
                    val list = ArrayList<Image7>()
                    while (reader.hasNext()) {
                        list.add(imageAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    // An empty array yields an empty, non-null list, which passes the
                    // required-field check.
                    images = list
                }
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (cdnKey == null) {
                        throwMissingField(reader, "cdnKey")
                    }
                    if (images == null) {
                        throwMissingField(reader, "images")
                    }
                    if (isDefault == null) {
                        throwMissingField(reader, "isDefault")
                    }
                    // Arguments go in constructor order, which differs from RESPONSE_NAMES:
                    // isDefault first, then cdnKey, then images.
                    return CdnImageBundle(isDefault, cdnKey, images)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CdnImageBundle,
    ) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        // Writes the array element by element with the object adapter
        val imageAdapter = KeyValueAdapter19.obj()
        writer.beginArray()
        // Elements are written in list order, so reading and then writing keeps the image order.
        for (image in value.images) {
            imageAdapter.toJson(writer, customScalarAdapters, image)
        }
        writer.endArray()
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

/*
 * Maps an ImageItem between Apollo JSON and its Kotlin form, and all three fields are required.
 * fromJson fills one local slot per name as the names arrive, so the JSON field order does not
 * matter, then checks for nulls before building the value. toJson emits the names in list order,
 * and KeyValueAdapter28 handles each image element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.CdnImage
import app.order3.ImageItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CdnImageAdapter : Adapter<ImageItem> {
    val RESPONSE_NAMES = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageItem {
        var cdnKey: String? = null
        var images: List<CdnImage>? = null
        var isDefault: Boolean? = null
        // The loop stops at the first selectName result outside 0 to 2; if a name repeats, the
        // later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> images = KeyValueAdapter28.obj().list().fromJson(reader, customScalarAdapters)
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (cdnKey == null) throwMissingField(reader, "cdnKey")
        if (images == null) throwMissingField(reader, "images")
        if (isDefault == null) throwMissingField(reader, "isDefault")
        // The arguments are positional, so they follow the ImageItem constructor's parameter
        // order, with isDefault first, rather than the order of the JSON names.
        return ImageItem(
            isDefault,
            cdnKey,
            images,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageItem) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        KeyValueAdapter28.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

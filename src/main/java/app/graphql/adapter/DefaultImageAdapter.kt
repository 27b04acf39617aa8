/*
 * Converts ImageCdnInfo to and from the JSON object Apollo hands it, reading cdnKey, images and
 * isDefault into nullable locals and calling throwMissingField when any of them never arrives. The
 * caller owns the object braces: fromJson starts straight at selectName and toJson writes bare
 * name and value pairs. Both therefore run inside an object that is already open, as the obj()
 * wrapper provides for nested use.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.CdnImage
import app.order3.ImageCdnInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object DefaultImageAdapter : Adapter<ImageCdnInfo> {
    val RESPONSE_NAMES = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageCdnInfo {
        var cdnKey: String? = null
        var images: List<CdnImage>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> images = KeyValueAdapter28.obj().list().fromJson(reader, customScalarAdapters)
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (cdnKey == null) throwMissingField(reader, "cdnKey")
        // An empty images array is still a non-null list and passes this check; only an absent
        // field fails it.
        if (images == null) throwMissingField(reader, "images")
        if (isDefault == null) throwMissingField(reader, "isDefault")
        return ImageCdnInfo(
            isDefault,
            cdnKey,
            images,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageCdnInfo) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        // KeyValueAdapter28 writes each CdnImage in the list as its own object through obj(), the
        // same pairing fromJson uses to read them.
        KeyValueAdapter28.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

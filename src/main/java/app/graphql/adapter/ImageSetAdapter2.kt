/*
 * Converts an Image13 to and from a JSON object with "cdnKey", "images" and "isDefault", all three
 * required on read. "images" is an array of objects, each read and written by KeyValueAdapter3.
 * The two scalar fields use Apollo's built-in string and boolean adapters.
 */
package app.graphql.adapter

import app.order3.Image13
import app.order3.Info3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ImageSetAdapter2 : Adapter<Image13> {
    val RESPONSE_NAMES = listOf(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image13 {
        var cdnKey: String? = null
        var images: List<Info3>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() expects a JSON array and applies the wrapped object adapter to each
                // element. An empty array is still non-null, so it passes the check below.
                1 -> images = KeyValueAdapter3.obj().list().fromJson(reader, customScalarAdapters)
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
        // The arguments are positional, and isDefault comes first here although it is last in
        // RESPONSE_NAMES.
        return Image13(isDefault, cdnKey, images)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image13) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        KeyValueAdapter3.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

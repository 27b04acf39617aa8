/*
 * Builds CdnImageGroup with the same shape as ImageSetAdapter, but its images are KeyValue6
 * objects decoded by KeyValueAdapter14. fromJson gathers cdnKey, images and isDefault into
 * nullable locals and fails on any field that is absent. toJson writes them back as name/value
 * pairs without opening or closing the enclosing object.
 */
package app.graphql.adapter

import app.order3.CdnImageGroup
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.KeyValue6

object ImageSetVariantAdapter: Adapter<CdnImageGroup> {
    val RESPONSE_NAMES = listOfNotNull(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImageGroup {
        var cdnKey: String? = null
        var images: kotlin.collections.List<KeyValue6>? = null
        var isDefault: Boolean? = null
        
        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() lets KeyValueAdapter14 read each array element as a nested object, and
                // list() applies that to every element.
                1 -> images = KeyValueAdapter14.obj().list().fromJson(reader, customScalarAdapters)
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        // Missing fields are reported in response-name order
        val cdnKeyValue = cdnKey ?: throwMissingField(reader, "cdnKey")
        val imagesValue = images ?: throwMissingField(reader, "images")
        val isDefaultValue = isDefault ?: throwMissingField(reader, "isDefault")
        // The arguments are positional, so the order isDefault, cdnKey, images must match
        // CdnImageGroup's constructor, not RESPONSE_NAMES.
        return CdnImageGroup(
            isDefaultValue,
            cdnKeyValue,
            imagesValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImageGroup) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        // The write path uses the same wrapped adapter as fromJson, so the images array it writes
        // has the element shape that fromJson reads.
        KeyValueAdapter14.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

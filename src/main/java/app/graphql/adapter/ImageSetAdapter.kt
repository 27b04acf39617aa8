/*
 * Reads and writes CdnImageSet as a JSON object holding a cdnKey string, an images list and an
 * isDefault flag. Each list element is an object decoded by KeyValueAdapter13, wrapped with obj()
 * and list(). All three fields are required, and toJson emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.order3.CdnImageSet
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.Image5

object ImageSetAdapter: Adapter<CdnImageSet> {
    val RESPONSE_NAMES = listOfNotNull(
        "cdnKey",
        "images",
        "isDefault"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImageSet {
        var cdnKey: String? = null
        var images: kotlin.collections.List<Image5>? = null
        var isDefault: Boolean? = null
        
        L@while (true) {
            // Each branch index matches the name's position in RESPONSE_NAMES, and a repeated name
            // keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> images = KeyValueAdapter13.obj().list().fromJson(reader, customScalarAdapters)
                2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        // Missing fields are reported in response-name order
        val cdnKeyValue = cdnKey ?: throwMissingField(reader, "cdnKey")
        val imagesValue = images ?: throwMissingField(reader, "images")
        val isDefaultValue = isDefault ?: throwMissingField(reader, "isDefault")
        // The arguments are positional and ordered isDefault, cdnKey, images, which differs from
        // the read order. They must follow CdnImageSet's constructor parameters exactly.
        return CdnImageSet(
            isDefaultValue,
            cdnKeyValue,
            imagesValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImageSet) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        // images is written as a JSON array built from the whole list, so an empty list is still
        // written under the name.
        KeyValueAdapter13.obj().list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

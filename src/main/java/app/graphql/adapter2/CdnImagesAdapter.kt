/*
 * Decodes the cdnImages array into a HeadImageList and encodes it back, handing each element to
 * KeyValueAdapter wrapped with obj(), so the element braces are handled there.
 */
package app.graphql.adapter2

import app.model4.CdnImageEntry
import app.model4.CdnImage2
import app.model4.HeadImageList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CdnImagesAdapter: Adapter<HeadImageList> {
    val RESPONSE_NAMES = listOf("cdnImages")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HeadImageList {
        var cdnImages: List<CdnImage2>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array gives an empty list, not null, so only an absent cdnImages key
                // reaches throwMissingField. Elements are read until hasNext() is false, and then
                // endArray() closes the array.
                0 -> cdnImages = mutableListOf<CdnImage2>().apply {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        this.add(
                            KeyValueAdapter.obj().fromJson(reader,
                                customScalarAdapters
                            )
                        )
                    }
                    reader.endArray()
                }
                else -> break@loop
            }
        }

        // The collected list is copied into a fresh ArrayList before HeadImageList receives it.
        // Example: an array of two key/value objects yields a two-element list.
        return HeadImageList(
            ArrayList(cdnImages ?: throwMissingField(reader, "cdnImages")),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HeadImageList
    ) {
        writer.name("cdnImages")
        // beginArray() and endArray() wrap the elements here just as on the read side. Both sides use
        // KeyValueAdapter, so entries round-trip.
        KeyValueAdapter.obj().let {
            // An empty list still writes an empty array, [], under cdnImages.
            val list = value.cdnImages
            writer.beginArray()
            list.forEach { item ->
                it.toJson(writer, customScalarAdapters, (item as CdnImage2))
            }
            writer.endArray()
        }
    }
}

/*
 * Converts a JSON object holding a list of image entries and a key string into a HeadImage, and
 * back again. fromJson accepts the fields in any order and hands each list element to
 * KeyValueAdapter3, wrapped as an object inside a list. It fails through missingField when either
 * field is absent. toJson writes both fields in a fixed order.
 */
package app.graphql.adapter2

import app.model.CdnImageEntry
import app.model4.CdnImageData
import app.model4.HeadImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CdnConfigAdapter : Adapter<HeadImage> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches 0
     * and 1 below must follow the same order.
     */
    val RESPONSE_KEYS = listOf("cdnImages", "cdnKey")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadImage {
        var cdnImages: List<CdnImageData>? = null
        var cdnKey: String? = null
        while (true) {
            // selectName skips any key not in RESPONSE_KEYS and returns -1 when no listed key is
            // left in the object; that reaches the else branch and ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    cdnImages = KeyValueAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // missingField returns Nothing and throws, so after these two checks the compiler treats
        // both locals as non-null.
        if (cdnImages == null) missingField(reader, "cdnImages")
        if (cdnKey == null) missingField(reader, "cdnKey")
        // The list is copied into a new ArrayList, and the constructor takes the key first, which
        // is the reverse of the JSON order.
        return HeadImage(cdnKey, ArrayList(cdnImages))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeadImage) {
        writer.name("cdnImages")
        KeyValueAdapter3.obj().list().toJson(writer, customScalarAdapters, (value.cdnImages as List<CdnImageData>))
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    }
}

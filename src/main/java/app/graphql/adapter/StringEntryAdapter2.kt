/*
 * Maps a JSON object with the required string fields key and value to an Image3 and back, in the
 * same shape as KeyValueEntryAdapter2 does for Image4. fromJson keeps the last value seen for each
 * key and checks both once selectName returns an index outside fieldNames. toJson writes key, then
 * value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Image3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object StringEntryAdapter2 : Adapter<Image3> {
    val fieldNames = ListUtils.listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image3 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both branches share StringAdapter, so the order of fieldNames alone decides
                // which JSON key fills key and which fills value.
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Image3(key ?: throwMissingField(reader, "key"),
                    value ?: throwMissingField(reader, "value"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image3) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

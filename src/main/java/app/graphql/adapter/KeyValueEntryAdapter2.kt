/*
 * Maps a JSON object with the required string fields key and value to an Image4 and back. fromJson
 * stores whichever key selectName matches, keeping the last value if a key repeats. It checks both
 * fields once selectName returns an index outside fieldNames. toJson writes key, then value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Image4
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueEntryAdapter2 : Adapter<Image4> {
    val fieldNames = ListUtils.listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image4 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both branches use StringAdapter, so only the order of fieldNames decides which
                // JSON key lands in key and which lands in value.
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Image4(key ?: throwMissingField(reader, "key"),
                    value ?: throwMissingField(reader, "value"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image4) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

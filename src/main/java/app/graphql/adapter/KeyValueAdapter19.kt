/*
 * Reads and writes Image7 as a JSON object of two required strings, key and value. fromJson
 * gathers both as their names are matched and hands any missing one to throwMissingField; toJson
 * writes key and then value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter19 : Adapter<app.order3.Image7> {
    private val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Image7 {
        var key: String? = null
        // Here the local value is the parsed string, while in toJson the name value is the whole
        // Image7 and value.value is its string.
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty string still counts as present; only a name that never matched leaves its local
        // null.
        return app.order3.Image7(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Image7) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

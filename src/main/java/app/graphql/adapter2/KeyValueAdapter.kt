/*
 * Reads and writes a two-string key/value JSON object as CdnImage2. selectName picks the slot by
 * its index in KEY_VALUE_KEYS, and the else branch validates both fields and returns.
 */
package app.graphql.adapter2

import app.model4.CdnImage2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter : Adapter<CdnImage2> {
    val KEY_VALUE_KEYS = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage2 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(KEY_VALUE_KEYS)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Both strings are required; for {"key":"a"} missingField throws on value and
                    // no CdnImage2 is built.
                    if (key == null) {
                        missingField(reader, "key")
                    }
                    if (value == null) {
                        missingField(reader, "value")
                    }
                    return CdnImage2(key, value)
                }
            }
        }
    }

    /**
     * Writes only the two fields, key first; the enclosing braces are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage2) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

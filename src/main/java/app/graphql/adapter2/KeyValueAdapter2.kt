/*
 * Reads a key and value string pair into CdnImageEntry and writes it back as the same two keys.
 * The loop collects both fields in any order and stops at the first selectName result other than 0
 * or 1. The object's braces are left to the caller.
 */
package app.graphql.adapter2

import app.model4.CdnImageEntry
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter2 : Adapter<CdnImageEntry> {

    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CdnImageEntry {
        var key: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required, and a missing one is reported through throwMissingField with
        // its key. Example: {"value":"b","key":"a"} still gives key a and value b.
        return CdnImageEntry(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CdnImageEntry
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/*
 * Maps a JSON object with two required string fields, key and value, to a CdnImage8 and back.
 * fromJson matches each name by its index in RESPONSE_NAMES, 0 for key and 1 for value, and stops
 * on any other index. toJson writes key first, then value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CdnImage8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter16 : Adapter<CdnImage8> {
    @JvmField
    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage8 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a field that never appears leaves its local null, and
        // throwMissingField is given that field's name. key is checked before value.
        if (key == null) {
            throwMissingField(reader, "key")
        }
        if (value == null) {
            throwMissingField(reader, "value")
        }
        return CdnImage8(
            key,
            value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage8) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/*
 * Reads and writes CdnImage4 as a JSON object with two required string fields, key and value.
 * Matching is done by index through selectName, missing fields cause a throw, and writing uses a
 * fixed order. The surrounding object is opened by the caller.
 */
package app.graphql.adapter2

import app.model4.CdnImage4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object KeyValueAdapter8 : Adapter<CdnImage4> {
    /**
     * Index 0 maps to key and index 1 to value; the when below depends on this order.
     */
    val RESPONSE_KEYS = listOf("key", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage4 {
        var key: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With key absent, parsing fails here before value is checked.
        if (key == null) {
            missingField(reader, "key")
        }

        if (value == null) {
            missingField(reader, "value")
        }
        return CdnImage4(
            key = key,
            value = value
        )
    }

    /**
     * The parameter named value is the whole CdnImage4, while value.value is its string field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage4) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

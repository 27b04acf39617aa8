/*
 * Reads and writes a CdnImageData from a flat JSON object with two required string fields, key and
 * value. They are matched by name in any order and written back as key, then value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CdnImageData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter3 : Adapter<CdnImageData> {
    val FIELD_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var key: String? = null
            var value: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An object with only a key, such as {"key": "a"}, reaches the value check with value
            // still null and is reported as missing "value".
            if (key == null) throwMissingField(reader, "key")
            if (value == null) throwMissingField(reader, "value")
            CdnImageData(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImageData) {
        value as CdnImageData
            writer.name("key"); StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value"); StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

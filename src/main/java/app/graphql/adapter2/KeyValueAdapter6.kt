/*
 * Reads and writes a LogoImgPair as a two-field JSON object whose string key and value are both
 * required.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.LogoImgPair
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter6 : Adapter<LogoImgPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoImgPair {
        var key: String? = null
        var value: String? = null

        // Each recognised name fills its local; any result from selectName other than 0 or 1
        // leaves the loop.
        while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both checks run only after the object is fully read, so the order of key and value
            // in the JSON does not matter.
            if (key == null) {
                throwMissingField(reader, "key")
            }
            if (value == null) {
                throwMissingField(reader, "value")
            }

            return LogoImgPair(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoImgPair) {
        // Names are written in the same order as FIELD_NAMES.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val FIELD_NAMES = ListUtils.listOf(
        "key",
        "value"
    )
}

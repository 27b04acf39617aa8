/*
 * Converts a pair of required strings, key and value, to CdnImage and back; toJson always writes
 * key before value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CdnImage
import app.ui5.throwMissingField

object KeyValueAdapter28 : Adapter<CdnImage> {
    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage {
        var key: String? = null
        var value: String? = null

        // The label lets else break out of the while rather than the when; result 0 fills key, 1
        // fills value, and a repeated name keeps the later string.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Checks run key first, so an object missing both fields reports key.
        if (key == null) {
            throwMissingField(reader, "key")
        }
        if (value == null) {
            throwMissingField(reader, "value")
        }

        return CdnImage(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)

        // The JSON name is value, read from the CdnImage property of the same name.
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

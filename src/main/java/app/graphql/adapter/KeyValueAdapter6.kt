/*
 * Reads and writes a CdnImage5 as a JSON object with two required string fields, key and value, in
 * that order; the caller opens and closes the surrounding object.
 */
package app.graphql.adapter

import app.order3.CdnImage5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter6 : Adapter<CdnImage5> {
    val RESPONSE_NAMES = listOf("key", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage5 {
        var key: String? = null
        var value: String? = null
        // Either local stays null if its key is absent, and the loop stops as soon as selectName
        // returns anything other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so a missing key or value aborts through missingField.
        return CdnImage5(key = key ?: missingField(reader, "key"),
            value = value ?: missingField(reader, "value"))
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CdnImage5,
    ) {
        writer.name("key");
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value");
        stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/*
 * Serialises CdnImage2 as a JSON object of two required strings, key and value, reading them in
 * whatever order they arrive and writing key first, then value.
 */
package app.graphql.adapter

import app.order3.CdnImage2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter29 : Adapter<CdnImage2> {

    val fieldNames = listOf(
        "key",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage2 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key or value leaves its variable null, and throwMissingField is then called
        // with that field's JSON name, with key checked first.
        return CdnImage2(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value"),
        )
    }

    /**
     * Here the parameter value is the whole CdnImage2, so value.key and value.value are its two
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage2) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}

/*
 * Converts KeyValueItem3 to and from a JSON object with the required strings key and value plus an
 * optional values array of strings. The optional array goes through
 * StringAdapter.list().nullable(), so fromJson accepts it absent or null and toJson always emits
 * it.
 */
package app.graphql.adapter

import app.order3.KeyValueItem3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object KeyValuesAdapter3 : Adapter<KeyValueItem3> {

    val fieldNames = listOf(
        "key",
        "value",
        "values",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem3 {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() passes an explicit JSON null through as null, and list() reads each
                // array element with StringAdapter; an absent "values" field simply leaves the
                // variable null.
                2 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return KeyValueItem3(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value"),
            values = values,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueItem3) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        // The name is written even when value.values is null, so an item read without a values
        // field is written back with "values": null rather than without the field.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
    }

}

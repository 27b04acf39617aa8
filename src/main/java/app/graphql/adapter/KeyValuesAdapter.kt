/*
 * Reads and writes an RfidToProductIdMapping, made of a required key string, a required value
 * string and an optional list of strings named values. fromJson fills the three slots in any
 * arrival order. toJson always emits all three names, writing null for a missing list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.RfidToProductIdMapping
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object KeyValuesAdapter : Adapter<RfidToProductIdMapping> {
    val FIELD_NAMES = listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RfidToProductIdMapping {
        var key: String? = null
        var value: String? = null
        var values: kotlin.collections.List<String>? = null
        // The plain break sits inside the when but leaves this while loop, because when is not a
        // loop target.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null stand for the whole list, while the list elements go
                // through StringAdapter without nullable().
                2 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RfidToProductIdMapping(
                key = key ?: throwMissingField(reader, "key"),
                value = value ?: throwMissingField(reader, "value"),
                values = values
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RfidToProductIdMapping) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
}

/*
 * Apollo adapter that converts KeyValueInfo2 to and from JSON fields named key, value and values.
 * fromJson matches each incoming field by its position in RESPONSE_NAMES, and toJson writes the
 * same three names in that order. key and value are required. values is passed through even when
 * absent.
 */
package app.graphql.adapter

import app.order3.KeyValueInfo2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField
import app.order3.BuilderHelpers

object KeyValueAdapter32 : Adapter<KeyValueInfo2> {
    @JvmField
    val RESPONSE_NAMES = listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueInfo2 {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null
        
        // selectName gives the index of the next field from RESPONSE_NAMES. Any result outside
        // 0..2 ends the loop, and a repeated field overwrites its earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // values is read through a BuilderHelpers wrapper around StringAdapter, mirroring
                // the toAdapter wrapper that toJson uses.
                2 -> values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else -> break
            }
        }
        
        // throwMissingField is called when key or value is still null after the loop, so these two
        // fields must appear in the input.
        if (key == null) throwMissingField(reader, "key")
        if (value == null) throwMissingField(reader, "value")
        
        return KeyValueInfo2(key, value, values)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueInfo2) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        
        writer.name("values")
        // values is written even when null, through the same StringAdapter wrapper that reads it.
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}

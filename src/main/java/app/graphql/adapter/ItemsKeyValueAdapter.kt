/*
 * Reads and writes ExtraInfo3 as a JSON object with four fields: required strings key and value,
 * optional items parsed as objects by KeyValueAdapter.instance, and optional values, a list of
 * strings. fromJson collects the fields in any order, keeps the last copy of a repeated name, and
 * validates only key and value. toJson writes all four names in FIELD_NAMES order and uses
 * BuilderHelpers for the two optional lists.
 */
package app.graphql.adapter

import app.order3.ExtraInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.BuilderHelpers
import app.order3.KeyValueItem

object ItemsKeyValueAdapter : Adapter<ExtraInfo3> {
    val FIELD_NAMES = listOf("items", "key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraInfo3 {
        var items: List<KeyValueItem>?= null
        var key: String? = null
        var value: String? = null
        var values: List<String>?= null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // items and values are not checked after the loop. If their fields are absent,
                    // they stay null and reach ExtraInfo3 that way.
                    items = BuilderHelpers.fromJsonType(KeyValueAdapter.instance.obj(), reader, customScalarAdapters)
                }
                1 -> {
                    key = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    value = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (key == null) throwMissingField(reader, "key")
        if (value == null) throwMissingField(reader, "value")
        // Arguments are named: key and value are both strings, so a swap of the two would still
        // compile.
        return ExtraInfo3(items = items, values = values, key = key, value = value)
    }


    /**
     * Inside toJson the parameter value is the whole ExtraInfo3, so value.value is its value
     * field, not the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraInfo3) {
        writer.name("items")
        BuilderHelpers.toAdapterFromType(KeyValueAdapter.instance.obj()).toJson(writer, customScalarAdapters, value.items)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}

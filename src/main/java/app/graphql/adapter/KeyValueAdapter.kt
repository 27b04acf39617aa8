/*
 * Converts a KeyValueItem, made of a required key and value plus an optional list of strings, to
 * and from JSON. fromJson stores each field as selectName finds it. When an index outside 0 to 2
 * comes back, it requires key and value before building the item. toJson writes all three names,
 * in list order, inside an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.KeyValueItem
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

class KeyValueAdapter : Adapter<KeyValueItem> {
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null
        
        while (true) {
            when (jsonReader.selectName(RESPONSE_FIELDS)) {
                0 -> key = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                // values is read element by element with StringAdapter through BuilderHelpers. It
                // is not checked below, so a missing values field leaves it null.
                2 -> values = BuilderHelpers.fromJsonAdapter(
                    StringAdapter, jsonReader, customScalarAdapters
                )
                else -> {
                    if (key == null) throwMissingField(jsonReader, "key")
                    if (value == null) throwMissingField(jsonReader, "value")
                    
                    return KeyValueItem(key, value, values)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueItem) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        
        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }

    companion object {
        private val RESPONSE_FIELDS = ListUtils.listOf("key", "value", "values")
        val instance = KeyValueAdapter()
    }
}

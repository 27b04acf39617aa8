package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.KeyValueItem
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a KeyValueItem as a JSON object with "key", "value" and an optional "values"
 * string list.
 */
class KeyValueAdapter : ResponseAdapter<KeyValueItem> {
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueItem {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null
        
        while (true) {
            // Each branch number is a position in RESPONSE_FIELDS, so reordering that list without
            // updating these branches mixes up fields. Any other result ends the object.
            when (jsonReader.selectName(RESPONSE_FIELDS)) {
                0 -> key = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> values = BuilderHelpers.fromJsonAdapter(
                    Adapters.stringAdapter, jsonReader, customScalarAdapters
                )
                else -> {
                    // Required fields are checked only once the object ends, so they may arrive in
                    // any order. An absent "values" stays null.
                    if (key == null) jsonReader.throwMissingField("key")
                    if (value == null) jsonReader.throwMissingField("value")
                    
                    return KeyValueItem(key, value, values)
                }
            }
        }
    }

    /**
     * Writes name/value pairs only, with no beginObject or endObject, so it must be called inside
     * an open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueItem) {
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
        
        writer.name("values")
        BuilderHelpers.toAdapter(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.values)
    }

    companion object {
        private val RESPONSE_FIELDS = ListUtils.fieldNames("key", "value", "values")
        val instance = KeyValueAdapter()
    }
}

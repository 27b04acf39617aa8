/*
 * Maps Info4 to a JSON object with required string fields key and value and an optional values
 * list of strings. It matches ItemsKeyValueAdapter without the items field. fromJson checks only
 * key and value, and toJson always writes all three names in the listed order.
 */
package app.graphql.adapter

import app.order3.Info4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers

object KeyValueAdapter2 : Adapter<Info4> {
    val FIELD_NAMES = listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info4 {
        var key: String? = null
        var value: String? = null
        var values: List<String>?= null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    key = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    value = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // values is left unchecked, so an absent field passes null to Info4.
                    values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (key == null) throwMissingField(reader, "key")
        if (value == null) throwMissingField(reader, "value")
        // The arguments are positional, and key and value are both strings. Swapping them here
        // would still compile but would exchange the two fields.
        return Info4(key, value, values)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Info4) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}

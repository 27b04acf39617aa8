/*
 * Converts between ValuesInfo and a JSON object with "key", "value" and a "values" string list.
 * fromJson requires key and value but not values, which stays null when absent; toJson writes all
 * three, handing the list to a BuilderHelpers adapter built around StringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.BuilderHelpers
import app.order3.ValuesInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter27: Adapter<ValuesInfo>
{
    val RESPONSE_NAMES = ListUtils.listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValuesInfo
    {
        var _key: String? = null
        var _value: String? = null
        var _values: List<String>? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list goes through BuilderHelpers with StringAdapter as the element adapter;
                // a repeated "values" key replaces the earlier list.
                2 -> _values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else -> break
            }
        }

        // values has no check here, so a ValuesInfo can be built with values null, while key and
        // value must both be present.
        if (_key == null) throwMissingField(reader, "key")
        if (_value == null) throwMissingField(reader, "value")

        return ValuesInfo(
            key = _key,
            value = _value,
            values = _values
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValuesInfo)
    {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}

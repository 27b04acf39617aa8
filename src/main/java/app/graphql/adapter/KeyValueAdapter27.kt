package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.BuilderHelpers
import app.order3.ValuesInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Maps key, value and an optional values list into ValuesInfo.
 */
object KeyValueAdapter27: ResponseAdapter<ValuesInfo>
{
    val RESPONSE_NAMES = ListUtils.listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValuesInfo
    {
        var _key: String? = null
        var _value: String? = null
        var _values: List<String?>? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> _key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The list elements are String?, so individual entries may be null.
                2 -> _values = BuilderHelpers.fromJsonAdapter(Adapters.stringAdapter, reader, customScalarAdapters)
                else -> break
            }
        }

        // values is not checked. When its key is absent, ValuesInfo gets values = null, while key
        // and value stay required.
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
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        // The "values" key is always written, whatever value.values holds.
        BuilderHelpers.toAdapter(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}

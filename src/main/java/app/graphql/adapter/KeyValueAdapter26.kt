package app.graphql.adapter

import app.order3.KeyValuesInfo
import app.ui5.throwMissingField
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes KeyValuesInfo. key and value are required. values passes through as read and
 * stays null when absent.
 */
object KeyValueAdapter26 : Adapter<KeyValuesInfo> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValuesInfo {
        var key: String? = null

        var value: String? = null

        var values: List<String>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)

                // values is read with fromJsonAdapter and written with toAdapter. Changing one
                // side means changing the other.
                2 -> values = fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else ->
                    return KeyValuesInfo(
                        key ?: throwMissingField(reader, "key"),
                        value ?: throwMissingField(reader, "value"),
                        values)
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValuesInfo) {

        // Keys are written in RESPONSE_NAMES order: key, value, values. key and value share one
        // string adapter.
        writer.name("key")
        val stringAdapter = StringAdapter

        stringAdapter.toJson(writer, customScalarAdapters, value.key)


        writer.name("value")
        stringAdapter.toJson(writer, customScalarAdapters, value.value)


        writer.name("values")
        toAdapter(stringAdapter).toJson(writer, customScalarAdapters, value.values)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
        "values")
}

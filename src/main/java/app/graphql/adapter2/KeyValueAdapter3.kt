package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.CdnImageData
import app.ui5.throwMissingField

/**
 * Maps a key and value string pair to CdnImageData. Both are required, and any selectName result
 * other than 0 or 1 ends the loop.
 */
object KeyValueAdapter3 : ResponseAdapter {
    val FIELD_NAMES = listOf("key", "value")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var key: String? = null
            var value: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> key = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    1 -> value = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (key == null) reader.throwMissingField("key")
            if (value == null) reader.throwMissingField("value")
            CdnImageData(key, value)
    }

    /**
     * The local value in read and the parameter value here are different things. value.value is
     * the pair's second string.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as CdnImageData
            writer.name("key"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.key)
            writer.name("value"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.value)
    }
}

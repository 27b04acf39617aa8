package app.graphql.adapter

import app.graphql.api.ApiTypes.Adapters
import app.graphql.api.ApiTypes.CustomScalarAdapters
import app.graphql.api.ApiTypes.ResponseAdapter
import app.graphql.json.JsonTypes.JsonReader
import app.graphql.json.JsonTypes.JsonWriter
import app.order3.CdnImage8
import app.ui5.throwMissingField

object KeyValueAdapter16 : ResponseAdapter<CdnImage8> {
    /**
     * selectName returns 0 for key and 1 for value, matching the when branches.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage8 {
        var key: String? = null
        var value: String? = null
        // Any other result ends the loop. A repeated name keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required. An absent one raises through throwMissingField once the
        // object has been read.
        if (key == null) {
            throwMissingField(reader, "key")
        }
        if (value == null) {
            throwMissingField(reader, "value")
        }
        return CdnImage8(
            key,
            value
        )
    }

    /**
     * Members only; the caller owns the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage8) {
        writer.name("key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

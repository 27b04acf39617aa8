package app.graphql.adapter

import app.order3.CdnImage5

/**
 * Reads a required key/value pair of strings into CdnImage5.
 */
object KeyValueAdapter6 : ResponseAdapter<CdnImage5> {
    val RESPONSE_NAMES = listOf("key", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage5 {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key is absent, missingField fails. Any string that is present, including an
        // empty one, is kept as is.
        return CdnImage5(key = key ?: reader.missingField("key"),
            value = value ?: reader.missingField("value"))
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CdnImage5,
    ) {
        writer.name("key");
        val stringAdapter = Adapters.StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value");
        stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

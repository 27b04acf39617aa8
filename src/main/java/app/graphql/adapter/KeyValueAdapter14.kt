package app.graphql.adapter

import app.order3.KeyValue6
import app.ui5.throwMissingField

object KeyValueAdapter14 : ResponseAdapter<KeyValue6> {

    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * read.
     */
    private val RESPONSE_KEYS: List<String> = listOf("key", "value")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue6 {
        var key: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> key = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Presence is checked only after the loop, so JSON key order does not matter, and a
        // repeated key keeps its last value.
        return KeyValue6(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: KeyValue6
    ) {
        writer.name("key")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
    }
}

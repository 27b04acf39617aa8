package app.graphql.adapter

import app.order3.CdnImage2
import app.ui5.throwMissingField

object KeyValueAdapter29 : ResponseAdapter<CdnImage2> {

    val fieldNames = listOf(
        "key",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage2 {
        var key: String? = null
        var value: String? = null
        while (true) {
            // Indices follow fieldNames, where 0 is key and 1 is value. Keep both in step when
            // adding fields.
            when (reader.selectName(fieldNames)) {
                0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required, and a missing one throws with its field name.
        return CdnImage2(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage2) {
        writer.name("key")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}

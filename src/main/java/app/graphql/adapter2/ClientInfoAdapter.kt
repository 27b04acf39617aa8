package app.graphql.adapter2

import app.model4.Client2
import app.model4.Client3
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * @see Client3
 * */
object ClientInfoAdapter : ResponseAdapter<Client3> {
    /**
     * Index order must match the when branches. The JSON key "isLegacy" fills the legacy property.
     */
    private val RESPONSE_NAMES = listOf("client", "isLegacy", "name", "remark")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Client3 {
        var client: Client2? = null
        var legacy: Boolean? = null
        var name: String? = null
        var remark: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // client is a nested Client2 parsed by ConfigDetailAdapter. It accepts JSON null.
                0 -> client = Adapters.nullable(Adapters.notNull(ConfigDetailAdapter)).fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> legacy = Adapters.BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> remark = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // client is optional and stays null when absent. The other three fields are required, and
        // a missing legacy is reported as "isLegacy".
        return Client3(
            client = client,
            legacy = legacy ?: throwMissingField(
                reader,
                "isLegacy"
            ),
            name = name ?: throwMissingField(reader, "name"),
            remark = remark ?: throwMissingField(reader, "remark")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Client3
    ) {
        // client goes through the same nullable wrapper used for reading, so a null client is
        // handled on both paths.
        writer.name("client")
        Adapters.nullable(Adapters.notNull(ConfigDetailAdapter)).toJson(
            writer,
            customScalarAdapters,
            value.client
        )
        writer.name("isLegacy")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.legacy)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("remark")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }
}

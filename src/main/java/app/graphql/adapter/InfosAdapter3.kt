package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.KeyValue
import app.order3.SectionInfo
import app.ui5.throwMissingField

/**
 * Wraps one required list of key-value entries, each parsed by KeyValuesAdapter2.
 */
object InfosAdapter3 : ResponseAdapter<SectionInfo> {
    private val RESPONSE_NAMES = listOf("infos")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SectionInfo {
        var infos: List<KeyValue>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> infos = Adapters.notNull(KeyValuesAdapter2).list(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An empty list passes; only an absent key throws.
        if (infos == null) throwMissingField(reader, "infos")
        return SectionInfo(
            infos = infos,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SectionInfo
    ) {
        writer.name("infos")
        Adapters.notNull(KeyValuesAdapter2).list(writer, customScalarAdapters, value.infos)
    }
}

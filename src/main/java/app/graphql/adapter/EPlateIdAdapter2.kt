package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.EPlateInfo
import app.ui5.throwMissingField

/**
 A [ResponseAdapter] for the [EPlateInfo] type.
 */
object EPlateIdAdapter2 : ResponseAdapter<EPlateInfo> {
    /**
     * "ePlateId" is index 0, the only branch handled below.
     */
    val RESPONSE_NAMES = listOf("ePlateId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EPlateInfo {
        var ePlateId: String? = null
        // The loop ends on any index outside the list; the last "ePlateId" seen wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ePlateId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when "ePlateId" never appeared; there is no empty-string fallback.
        return EPlateInfo(
                ePlateId = ePlateId ?: throwMissingField(reader, "ePlateId")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EPlateInfo) {
        writer.name("ePlateId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.ePlateId)
    }
}

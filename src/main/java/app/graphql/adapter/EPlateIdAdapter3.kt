package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.EPlateInfo3
import app.ui5.throwMissingField

internal object EPlateIdAdapter3 : ResponseAdapter<EPlateInfo3> {
    val fieldNames = listOf("ePlateId")

    /**
     * ePlateId is a required string. An empty string passes; only a missing field throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EPlateInfo3 {
        var ePlateId: String? = null

        // A repeated ePlateId key overwrites the earlier one. The loop ends on any index other
        // than 0.
        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> ePlateId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (ePlateId == null) {
            reader.throwMissingField("ePlateId")
        }
        return EPlateInfo3(
            ePlateId = ePlateId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EPlateInfo3
    ) {
        writer.name("ePlateId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.ePlateId)
    }
}

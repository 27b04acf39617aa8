package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.AddUserFaceResult
import app.ui5.throwMissingField

internal object SuccessAdapter8 : ResponseAdapter<AddUserFaceResult> {
    val fieldNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserFaceResult {
        // This is nullable so that absence can be told apart from false. Only a missing field
        // throws; false is a normal result.
        var success: Boolean? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (success == null) {
            reader.throwMissingField("success")
        }
        return AddUserFaceResult(
            success = success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddUserFaceResult
    ) {
        // The field is always written, so the output passes the required check in fromJson.
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.ChangePasswordByMemberIdResult
import app.ui5.throwMissingField

/**
 * Reads and writes the single success flag of ChangePasswordByMemberIdResult.
 */
object SuccessResultAdapter9 : ResponseAdapter<ChangePasswordByMemberIdResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordByMemberIdResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // success is required. Without the key, reading fails here instead of defaulting to false.
        if (success == null) throwMissingField(reader, "success")
        return ChangePasswordByMemberIdResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordByMemberIdResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_FIELDS: List<String> = listOf("success")
}

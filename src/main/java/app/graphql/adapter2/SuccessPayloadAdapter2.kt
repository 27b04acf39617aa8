package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.GetMyPhoneCodeResult
import app.ui5.throwMissingField

/**
 * Reads and writes the single success flag of GetMyPhoneCodeResult.
 */
object SuccessPayloadAdapter2 : ResponseAdapter<GetMyPhoneCodeResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPhoneCodeResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent success key raises here. No default value is assumed.
        if (success == null) throwMissingField(reader, "success")
        return GetMyPhoneCodeResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPhoneCodeResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_FIELDS: List<String> = listOf("success")
}

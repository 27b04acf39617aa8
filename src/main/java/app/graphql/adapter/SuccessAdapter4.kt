package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.SyncPaymentResult
import app.ui5.throwMissingField

/**
 * Maps SyncPaymentResult as a JSON object holding one required boolean, "success". Neither method
 * opens or closes the object.
 */
object SuccessAdapter4 : ResponseAdapter<SyncPaymentResult> {
    override val fieldNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncPaymentResult {
        var success: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // false is a valid value and passes this check. Only an absent or null value reaches
        // throwMissingField.
        if (success == null) throwMissingField(reader, "success")

        return SyncPaymentResult(
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncPaymentResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

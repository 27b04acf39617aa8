package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CreateUserOrderFeedbackResult
import app.ui5.throwMissingField

/**
 * Result with a single field. An empty object, or one without success, fails in fromJson instead
 * of defaulting to false.
 */
object SuccessAdapter6 : ResponseAdapter<CreateUserOrderFeedbackResult> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserOrderFeedbackResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated "success" keeps the last value read.
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A JSON null for success is rejected here just like an absent key.
        return CreateUserOrderFeedbackResult(
            success = success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserOrderFeedbackResult) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

package app.graphql.adapter2

import app.model4.SetPasswordDirectlyResult
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * @see SetPasswordDirectlyResult
 * */
object SuccessFlagAdapter : ResponseAdapter<SetPasswordDirectlyResult> {
    /**
     * Reads the single "success" flag into SetPasswordDirectlyResult.
     */
    private val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPasswordDirectlyResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // success is required. If the key is absent, the variable stays null and throwMissingField
        // names it.
        return SetPasswordDirectlyResult(
            success = success ?: throwMissingField(
                reader,
                "success"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPasswordDirectlyResult
    ) {
        // Writes the same key fromJson reads, so output round-trips.
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

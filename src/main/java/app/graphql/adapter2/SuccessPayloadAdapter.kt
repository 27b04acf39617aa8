package app.graphql.adapter2

import app.model4.UpdateClientMemberInfoResult
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * Success flag
 *
 * @see UpdateClientMemberInfoResult
 * */
object SuccessPayloadAdapter : ResponseAdapter<UpdateClientMemberInfoResult> {
    /**
     * Reads the single "success" flag into UpdateClientMemberInfoResult.
     */
    private val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateClientMemberInfoResult {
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
        // success is required. If the key never appears, throwMissingField reports "success".
        return UpdateClientMemberInfoResult(
            success = success ?: throwMissingField(
                reader,
                "success"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateClientMemberInfoResult
    ) {
        // Writes only the name/value pair; the caller owns the enclosing object.
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

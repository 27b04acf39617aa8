/*
 * Reads and writes a one-field success object as UpdateClientMemberInfoResult, following the same
 * steps as SuccessFlagAdapter but with a different result type. fromJson keeps the Boolean under
 * success and requires it after the loop. toJson writes it back under that name.
 */
package app.graphql.adapter2

import app.model4.UpdateClientMemberInfoResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

/**
 * Success flag
 *
 * @see UpdateClientMemberInfoResult
 * */
object SuccessPayloadAdapter : Adapter<UpdateClientMemberInfoResult> {
    private val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateClientMemberInfoResult {
        var success: Boolean? = null
        while (true) {
            // The loop ends on the first selectName result other than 0, when no further success
            // key remains to read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // An absent key is sent to throwMissingField rather than stored as null.
        return UpdateClientMemberInfoResult(
            success ?: throwMissingField(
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
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

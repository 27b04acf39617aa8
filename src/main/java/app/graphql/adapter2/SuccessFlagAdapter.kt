/*
 * Reads and writes the one-field success object as SetPasswordDirectlyResult. fromJson keeps the
 * Boolean under success and requires it once the loop ends, and toJson writes it back under the
 * same name.
 */
package app.graphql.adapter2

import app.model4.SetPasswordDirectlyResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

/**
 * @see SetPasswordDirectlyResult
 * */
object SuccessFlagAdapter : Adapter<SetPasswordDirectlyResult> {
    private val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPasswordDirectlyResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter is not wrapped in nullable(), so the value is expected as JSON
                // true or false.
                0 -> success = BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The flag is passed positionally as the constructor's only argument, and an absent key
        // goes to throwMissingField instead.
        return SetPasswordDirectlyResult(
            success ?: throwMissingField(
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
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

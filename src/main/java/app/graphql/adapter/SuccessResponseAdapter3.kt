/*
 * Decodes and encodes the one-field result of cancelling an after-sale request, mapping the
 * boolean success to CancelAftersaleResult.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CancelAftersaleResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResponseAdapter3 : Adapter<CancelAftersaleResult> {
    private val fieldNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelAftersaleResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // CancelAftersaleResult is built positionally from the single value. A missing success
        // goes to throwMissingField, so there is no fallback to false.
        return CancelAftersaleResult(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelAftersaleResult) {
        // Only the success pair is written; the caller supplies the object braces.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

/*
 * Converts a one-field object with a required boolean, success, to RememberTablewareOptionResult
 * and back. It reads with the same selectName loop shape as BooleanSuccessAdapter, but builds a
 * different result type.
 */
package app.graphql.adapter2

import app.model4.RememberTablewareOptionResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResultAdapter4 : Adapter<RememberTablewareOptionResult> {
    val SUCCESS_FIELDS = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberTablewareOptionResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(SUCCESS_FIELDS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If success was never read, the local stays null and throwMissingField is called with the
        // field name.
        return RememberTablewareOptionResult(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RememberTablewareOptionResult) {
        // Only the name/value pair is written here; no object is opened or closed.
        writer.name("success").apply { BooleanAdapter.toJson(this, customScalarAdapters, value.success) }
    }
}

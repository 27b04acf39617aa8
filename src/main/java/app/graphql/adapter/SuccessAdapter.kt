/*
 * Maps an UpdateClientMemberResult to and from a JSON object whose sole field is the required
 * boolean success, read and written inside braces the caller manages.
 */
package app.graphql.adapter

import app.order3.UpdateClientMemberResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuccessAdapter : Adapter<UpdateClientMemberResult> {
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): UpdateClientMemberResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName returns 0 only for success, and any other result ends the loop.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The value is passed by position, and a missing success key reaches missingField.
        return UpdateClientMemberResult(success ?: missingField(reader, "success"))
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UpdateClientMemberResult,
    ) {
        writer.name("success");
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

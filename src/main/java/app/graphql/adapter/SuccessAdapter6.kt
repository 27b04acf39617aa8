/*
 * Maps a JSON object holding one required boolean, success, to a CreateUserOrderFeedbackResult and
 * back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CreateUserOrderFeedbackResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessAdapter6 : Adapter<CreateUserOrderFeedbackResult> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserOrderFeedbackResult {
        var success: Boolean? = null

        // Only "success" is selected, and any other selectName result leaves the loop, so an
        // object without it falls through with success still null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The flag is passed positionally, so the first constructor parameter of
        // CreateUserOrderFeedbackResult must be the success Boolean.
        return CreateUserOrderFeedbackResult(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserOrderFeedbackResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

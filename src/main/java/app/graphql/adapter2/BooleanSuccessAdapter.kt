/*
 * Converts a JSON object holding one required boolean, success, to and from UpdateCardResult.
 * fromJson fills a nullable local while selectName keeps matching, then builds the result, and
 * toJson writes back the same single pair.
 */
package app.graphql.adapter2

import app.model4.UpdateCardResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BooleanSuccessAdapter : Adapter<UpdateCardResult> {
    val SUCCESS_FIELDS_ALT = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCardResult {
        var success: Boolean? = null

        while (true) {
            // Index 0 is the only position in SUCCESS_FIELDS, so any other result from selectName
            // ends the loop.
            when (reader.selectName(SUCCESS_FIELDS_ALT)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateCardResult(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCardResult) {
        writer.name("success").apply { BooleanAdapter.toJson(this, customScalarAdapters, value.success) }
    }
}

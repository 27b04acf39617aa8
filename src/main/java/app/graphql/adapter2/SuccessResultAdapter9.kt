/*
 * Converts a ChangePasswordByMemberIdResult to and from a JSON object that holds a single required
 * boolean named success. fromJson reads keys until selectName reports one it does not know, then
 * builds the result. toJson writes the name followed by the boolean.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.ChangePasswordByMemberIdResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResultAdapter9 : Adapter<ChangePasswordByMemberIdResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordByMemberIdResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Because success starts as null, an object without the key, such as {}, reaches
        // throwMissingField instead of defaulting to false.
        if (success == null) throwMissingField(reader, "success")
        return ChangePasswordByMemberIdResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordByMemberIdResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_FIELDS: List<String> = listOf("success")
}

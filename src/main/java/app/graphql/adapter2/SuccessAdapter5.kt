/*
 * Converts a JSON object with one required boolean "success" to GetEmailCodeByMemberIdResult and
 * back.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GetEmailCodeByMemberIdResult
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessAdapter5 : Adapter<GetEmailCodeByMemberIdResult> {
    val FIELD_NAMES = ListUtils.listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmailCodeByMemberIdResult {
        // Null here means the key has not been seen yet, which is different from false. That is
        // why the variable is Boolean? and not Boolean.
        var success: Boolean? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Only a missing key fails here; {"success": false} passes the null check and
                    // gives a result holding false.
                    if (success == null) {
                        throwMissingField(reader, "success")
                    }
                    return GetEmailCodeByMemberIdResult(success)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEmailCodeByMemberIdResult
    ) {
        writer.name("success")
        // The value is written with the non-null BooleanAdapter, matching the required read.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}

/*
 * Converts a JSON object with the single field validateCodeByMemberIdV2 to and from
 * ValidateCodeByMemberIdData. The nested object is parsed and written by PasswordPolicyAdapter
 * wrapped in obj(), which handles the inner braces. The outer object must already be open when
 * either method runs.
 */
package app.graphql.adapter2

import app.model4.ValidateCodeByMemberIdData
import app.model4.ValidateCodeByMemberIdV2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object ValidateCodeByMemberIdV2Adapter : Adapter<ValidateCodeByMemberIdData> {
    val RESPONSE_KEYS = listOf("validateCodeByMemberIdV2")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateCodeByMemberIdData {
        var validateCodeByMemberIdV2: ValidateCodeByMemberIdV2? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Index 0 is the only match. continue goes back to selectName, and any other index
                // breaks the loop.
                0 -> {
                    validateCodeByMemberIdV2 = PasswordPolicyAdapter.obj().fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> break
            }
        }

        // An object without this key leads missingField to throw, so the constructor below always
        // receives a non-null value.
        if (validateCodeByMemberIdV2 == null) {
            missingField(reader, "validateCodeByMemberIdV2")
        }
        return ValidateCodeByMemberIdData(
            validateCodeByMemberIdV2 = validateCodeByMemberIdV2
        )
    }

    /**
     * The name must be written before the nested value, as JsonWriter requires inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateCodeByMemberIdData) {
        writer.name("validateCodeByMemberIdV2")
        PasswordPolicyAdapter.obj().toJson(writer, customScalarAdapters, value.validateCodeByMemberIdV2)
    }
}

/*
 * Reads and writes ValidateVerificationCodeV2 as a JSON object with an array of strings,
 * passwordComplexityDisplay, and a string safeCode. Both are required. The array is handled by
 * StringAdapter.list(), and the string by StringAdapter. The caller provides the enclosing object.
 */
package app.graphql.adapter2

import app.model4.ValidateVerificationCodeV2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

internal object PasswordComplexityAdapter : Adapter<ValidateVerificationCodeV2> {
    /**
     * Index 0 is the string array and index 1 is safeCode; the when branches depend on this order.
     */
    val RESPONSE_KEYS = listOf("passwordComplexityDisplay", "safeCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateVerificationCodeV2 {
        var passwordComplexityDisplay: List<String>? = null
        var safeCode: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // list() consumes the whole JSON array and returns its strings in order. For
                // example, ["a","b"] gives a two-element list.
                0 -> passwordComplexityDisplay = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> safeCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list is checked before safeCode, so with both absent the error names
        // passwordComplexityDisplay.
        if (passwordComplexityDisplay == null) {
            missingField(reader, "passwordComplexityDisplay")
        }

        if (safeCode == null) {
            missingField(reader, "safeCode")
        }
        // The positional arguments reverse the key order: safeCode comes first, followed by a new
        // ArrayList copy of the strings.
        return ValidateVerificationCodeV2(
            safeCode,
            ArrayList(passwordComplexityDisplay)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateVerificationCodeV2) {
        writer.name("passwordComplexityDisplay")
        // The field is cast to List<String> for the list adapter. On output the array is written
        // before safeCode.
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.passwordComplexityDisplay as List<String>))
        writer.name("safeCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.safeCode)
    }
}

/*
 * Converts a response object, holding a list of password complexity strings and a safeCode string,
 * into ValidateCodeByMemberIdV2 and back. Both keys are required. fromJson reads the list element
 * by element and copies it into an ArrayList.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.ValidateCodeByMemberIdV2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PasswordPolicyAdapter : Adapter<ValidateCodeByMemberIdV2> {
    private val RESPONSE_NAMES = listOf(
        "passwordComplexityDisplay",
        "safeCode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateCodeByMemberIdV2 {
        var passwordComplexityDisplay: List<String>? = null
        var safeCode: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> passwordComplexityDisplay = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> safeCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The constructor is called positionally, with safeCode first and the list second. That is
        // the reverse of the key order in RESPONSE_NAMES, so these arguments must follow the
        // constructor and not the keys.
        return ValidateCodeByMemberIdV2(

            safeCode ?: throwMissingField(reader, "safeCode"),

            ArrayList(passwordComplexityDisplay ?: throwMissingField(reader, "passwordComplexityDisplay")),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateCodeByMemberIdV2) {
        // toJson follows the key order and writes the list first, whatever the constructor order
        // is.
        writer.name("passwordComplexityDisplay")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.passwordComplexityDisplay as List<String>))

        writer.name("safeCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.safeCode)
    }
}

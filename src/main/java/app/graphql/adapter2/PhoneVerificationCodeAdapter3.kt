/*
 * Wraps a single response field, getPhoneVerificationCode, into PhoneVerificationCodeData3 and
 * back. The JSON key and the Kotlin property have different names. Both directions and the
 * missingField message use the response name getPhoneVerificationCode, while the value itself is
 * held in phoneVerificationCode.
 */
package app.graphql.adapter2

import app.model4.PhoneVerificationCodeData3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneVerificationCodeAdapter3 : Adapter<PhoneVerificationCodeData3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneVerificationCodeData3 {
        var _phoneVerificationCode: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _phoneVerificationCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, missingField throws instead of producing a result with no
        // code.
        return PhoneVerificationCodeData3(
            phoneVerificationCode = _phoneVerificationCode ?: missingField(reader,"getPhoneVerificationCode"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneVerificationCodeData3) {
        // This must stay the response name rather than the property name, so that fromJson can
        // read back what toJson writes.
        writer.name("getPhoneVerificationCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneVerificationCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("getPhoneVerificationCode")
}

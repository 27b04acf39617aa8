/*
 * Maps the payload holding getPhoneVerificationCodeByClientMember to and from
 * PhoneVerificationCodeData, delegating the nested object to SuccessResponseAdapter through obj().
 * The JSON key and the model property differ: the value is stored as phoneVerificationCode and
 * written back under the long key name.
 */
package app.graphql.adapter2

import app.model4.GetPhoneVerificationCodeByClientMember
import app.model4.PhoneVerificationCodeData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PhoneVerificationCodeAdapter : Adapter<PhoneVerificationCodeData> {
    private val PHONE_CODE_FIELDS = listOf("getPhoneVerificationCodeByClientMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneVerificationCodeData {
        var getPhoneVerificationCodeByClientMember: GetPhoneVerificationCodeByClientMember? = null

        // The loop stops at the first selectName result other than 0, and then the data is built.
        // A missing key is passed to throwMissingField under its JSON name, not the property name.
        while (true) {
            when (reader.selectName(PHONE_CODE_FIELDS)) {
                0 -> getPhoneVerificationCodeByClientMember = SuccessResponseAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PhoneVerificationCodeData(
            phoneVerificationCode = getPhoneVerificationCodeByClientMember
                ?: throwMissingField(reader, "getPhoneVerificationCodeByClientMember")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneVerificationCodeData) {
        writer.name("getPhoneVerificationCodeByClientMember")
        SuccessResponseAdapter.obj().toJson(writer, customScalarAdapters, value.phoneVerificationCode)
    }
}

/*
 * Parses the result of the phone-verification-code lookup. This is a single required field,
 * getPhoneVerificationCodeByVerificationId, whose nested object is handled by SuccessResultAdapter
 * wrapped with obj(). toJson writes that field name and passes the nested value to the same
 * wrapped adapter, so reading and writing share one inner format.
 */
package app.graphql.adapter2

import app.model4.GetPhoneVerificationCodeByVerificationId
import app.model4.PhoneVerificationCodeData2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PhoneVerificationCodeAdapter2 : Adapter<PhoneVerificationCodeData2> {
    val fieldNames: List<String> = listOf("getPhoneVerificationCodeByVerificationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneVerificationCodeData2 {
        var phoneVerificationCode: GetPhoneVerificationCodeByVerificationId? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nested object is read without nullable(), unlike the optional fields in
                // PromotionAdapter, and the result is cast to
                // GetPhoneVerificationCodeByVerificationId.
                0 -> phoneVerificationCode = SuccessResultAdapter.obj().fromJson(reader, customScalarAdapters) as GetPhoneVerificationCodeByVerificationId
                else -> break
            }
        }

        // The field is required: an object that lacks this key is reported as a missing field
        // rather than producing an empty result.
        if (phoneVerificationCode == null) throwMissingField(reader, "getPhoneVerificationCodeByVerificationId")

        return PhoneVerificationCodeData2(phoneVerificationCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneVerificationCodeData2) {
        writer.name("getPhoneVerificationCodeByVerificationId")
        SuccessResultAdapter.obj().toJson(writer, customScalarAdapters, value.getPhoneVerificationCodeByVerificationId)
    }
}

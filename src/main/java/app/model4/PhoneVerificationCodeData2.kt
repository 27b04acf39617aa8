/*
 * Mutation.Data result holding one response field; toString prints it under the label Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class PhoneVerificationCodeData2(
    val getPhoneVerificationCodeByVerificationId: GetPhoneVerificationCodeByVerificationId
) : Mutation.Data {
    override fun toString(): String =
        "Data(getPhoneVerificationCodeByVerificationId=$getPhoneVerificationCodeByVerificationId)"
}

/*
 * Mutation response data holding one phone verification code string; its text labels it
 * getPhoneVerificationCode.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class PhoneVerificationCodeData3(
    val phoneVerificationCode: String
): Mutation.Data {
    override fun toString(): String = "Data(getPhoneVerificationCode=$phoneVerificationCode)"
}

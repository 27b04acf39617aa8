package app.model4

import graphql.OperationData

data class PhoneVerificationCodeData3(
    val phoneVerificationCode: String
): OperationData {
    /**
     * The printed label getPhoneVerificationCode differs from the property name
     * phoneVerificationCode.
     */
    override fun toString(): String = "Data(getPhoneVerificationCode=$phoneVerificationCode)"
}

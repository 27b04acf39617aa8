package app.model4

import app.graphql.api.OperationData

data class PhoneVerificationCodeData2(
    val getPhoneVerificationCodeByVerificationId: GetPhoneVerificationCodeByVerificationId
) : OperationData {
    /**
     * Uses the generic label "Data", as UserBindClientMemberData2 also does, so log lines do not
     * name the operation.
     */
    override fun toString(): String =
        "Data(getPhoneVerificationCodeByVerificationId=$getPhoneVerificationCodeByVerificationId)"
}

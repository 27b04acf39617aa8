/*
 * Wraps the getPhoneVerificationCodeByClientMember result as Apollo mutation data. Equality and
 * hashing rely on that one field, and the text uses the GraphQL field name rather than the
 * property name.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class PhoneVerificationCodeData(
    @JvmField val phoneVerificationCode: GetPhoneVerificationCodeByClientMember
) : Mutation.Data {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is PhoneVerificationCodeData) {
            return false
        }
        val other = obj
        return this.phoneVerificationCode == other.phoneVerificationCode
    }

    override fun hashCode(): Int {
        return phoneVerificationCode.hashCode()
    }

    override fun toString(): String {
        return "Data(getPhoneVerificationCodeByClientMember=" + phoneVerificationCode + ")"
    }
}

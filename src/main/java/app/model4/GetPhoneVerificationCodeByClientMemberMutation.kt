package app.model4

import app.graphql.adapter2.PhoneVerificationCodeAdapter

class GetPhoneVerificationCodeByClientMemberMutation : F4.s_2 {
    override fun a(): H8.g_2 {
        return F4.c_2.b(PhoneVerificationCodeAdapter)
    }

    override fun b(): String {
        return OPERATION_ID
    }

    override fun c(): String {
        return DOCUMENT
    }

    /**
     * Writes nothing, since DOCUMENT declares no variables.
     */
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
    }

    override fun equals(obj: Any?): Boolean {
        // With no fields, any two instances are equal. The exact class check keeps subclasses
        // unequal, and hashCode is a per-class constant to match.
        return obj != null && obj.javaClass == GetPhoneVerificationCodeByClientMemberMutation::class.java
    }

    override fun hashCode(): Int {
        return GetPhoneVerificationCodeByClientMemberMutation::class.hashCode()
    }

    override fun name(): String {
        return "GetPhoneVerificationCodeByClientMember"
    }

    companion object {
        val OPERATION_ID =
            "9ad074f25243b2aa85118d768bd00dda5df15d299244d012b63ae8a663581f24"
        val DOCUMENT = "mutation GetPhoneVerificationCodeByClientMember { getPhoneVerificationCodeByClientMember { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }
}

package app.model4

import app.graphql.adapter2.UserBindClientMemberPhoneResponseAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserBindClientMemberPhoneInput

class UserBindClientMemberPhoneMutation(
    @JvmField val input: UserBindClientMemberPhoneInput
) : F4.s_2 {
    override fun a(): H8.g_2 {
        return F4.c_2.b(UserBindClientMemberPhoneResponseAdapter)
    }

    override fun b(): String {
        return OPERATION_ID
    }

    override fun c(): String {
        return DOCUMENT
    }

    /**
     * The key "input" must match the $input variable declared in DOCUMENT. The name is written
     * before the value, so the adapter's output lands under it.
     */
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        writer.p0("input")
        F4.c_2.b(VariantAdapter.phoneVerifyAdapter)
            .u(writer, customScalarAdapters, input)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is UserBindClientMemberPhoneMutation) {
            return false
        }
        val other = obj
        return this.input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "UserBindClientMemberPhone"
    }

    override fun toString(): String {
        return "UserBindClientMemberPhoneMutation(input=" + input + ")"
    }

    companion object {
        /**
         * b() returns this id and c() returns DOCUMENT. DOCUMENT carries both fragments it uses
         * inline and declares input as required (UserBindClientMemberPhoneInput!).
         */
        val OPERATION_ID = "9e902cbbcfc543bd0d67cc0f98a263b8e91e3cfa60b67cd52dc51c271d730b23"
        val DOCUMENT = "mutation UserBindClientMemberPhone(\$input: UserBindClientMemberPhoneInput!) { userBindClientMemberPhone(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }
}

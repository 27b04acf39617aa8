/*
 * Describes the GraphQL mutation that binds a client member phone to the user, taking one
 * UserBindClientMemberPhoneInput. Apollo calls serializeVariables to write that input under the
 * name input, matching the $input variable in DOCUMENT. It then sends the operation and parses the
 * reply through UserBindClientMemberPhoneResponseAdapter. The reply uses the same
 * LoginOutputFields fragment as BindUser, so it returns an auth code and token fields.
 */
package app.model4

import app.graphql.adapter2.UserBindClientMemberPhoneResponseAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserBindClientMemberPhoneInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class UserBindClientMemberPhoneMutation(
    @JvmField val input: UserBindClientMemberPhoneInput
) : Mutation<UserBindClientMemberPhoneData> {
    override fun adapter(): Adapter<UserBindClientMemberPhoneData> {
        return UserBindClientMemberPhoneResponseAdapter.obj()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key is written first and must equal the $input variable declared in DOCUMENT.
        writer.name("input")
        VariantAdapter.phoneVerifyAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * Unlike the mutations without variables, equality here depends on the input, so two mutations
     * with equal inputs compare equal.
     */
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
        val OPERATION_ID = "9e902cbbcfc543bd0d67cc0f98a263b8e91e3cfa60b67cd52dc51c271d730b23"
        val DOCUMENT = "mutation UserBindClientMemberPhone(\$input: UserBindClientMemberPhoneInput!) { userBindClientMemberPhone(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

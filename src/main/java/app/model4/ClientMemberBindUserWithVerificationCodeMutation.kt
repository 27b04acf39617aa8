/*
 * Describes, for Apollo's runtime, the GraphQL mutation that binds a client member to a user by
 * verification code. The client sends either the document text or the fixed operation id from
 * id(). serializeVariables writes the single input argument, and the adapter from adapter() parses
 * the reply into ClientMemberBindUserWithVerificationCodeData. Equality rests on the input alone,
 * so two instances with equal inputs describe the same request.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.BindUserAdapter2
import app.graphql.adapters2.InputAdapters
import app.request.ClientMemberBindUserWithVerificationCodeInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class ClientMemberBindUserWithVerificationCodeMutation(
    public val input: ClientMemberBindUserWithVerificationCodeInput,
) : Mutation<ClientMemberBindUserWithVerificationCodeData> {
    /**
     * obj() wraps the field adapter so it also reads the enclosing JSON object of the data
     * payload.
     */
    override public fun adapter(): Adapter<ClientMemberBindUserWithVerificationCodeData> = BindUserAdapter2.obj()

    override public fun id(): String = "e0bcbfb87b77e14110284e633bc99d8ef410d4ced0d976eaa81f8dab1fef2081"

    /**
     * Selects authCode and, through two nested fragments, every token field. The response adapter
     * has to read exactly the fields named in this text.
     */
    override public fun document(): String =
            "mutation ClientMemberBindUserWithVerificationCode(\$input: ClientMemberBindUserWithVerificationCodeInput!) { clientMemberBindUserWithVerificationCode(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    override public fun name(): String = "ClientMemberBindUserWithVerificationCode"

    /**
     * Writes only the "input" name here, and codeAdapter then writes the input as that name's
     * object value. withDefaultValues is not read, so the output is the same either way.
     */
    override public fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InputAdapters.codeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMemberBindUserWithVerificationCodeMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Hashes only input.verificationCode, so requests whose inputs differ in other fields can
     * share a hash.
     */
    override public fun hashCode(): Int = input.verificationCode.hashCode()

    override public fun toString(): String = "ClientMemberBindUserWithVerificationCodeMutation(input=$input)"

    /**
     * Builds a root field named "data" of type Mutation with no sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

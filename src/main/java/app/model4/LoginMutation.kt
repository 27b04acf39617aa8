/*
 * Defines the Login GraphQL mutation for Apollo. The document and operation id identify it,
 * serializeVariables writes the LoginInput as the "input" variable, and adapter() parses the reply
 * into LoginData. It requests the same LoginOutputFields selection as the verification-code bind
 * mutation, so both return an authCode and a token. Equality and hash follow the whole input.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.LoginAdapter
import app.graphql.adapters2.InputAdapters
import app.request.LoginInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class LoginMutation(val input: LoginInput) : Mutation<LoginData> {

    override fun adapter() = LoginAdapter.obj()

    override fun id() = "15656388a5633dc4b5067b61200dfb2d187f0758cc6ea7be986646ac191deec9"

    override fun document() = "mutation Login(\$input: LoginInput!) { login(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    override fun name() = "Login"

    /**
     * Writes the variable name first, and idpLoginAdapter then writes the LoginInput object as its
     * value. withDefaultValues is not read.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        InputAdapters.idpLoginAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Hashes the whole input, the same value equals compares.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "LoginMutation(input=$input)"


    /**
     * Root field named "data" of type Mutation with no sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

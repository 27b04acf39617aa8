package app.model4

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.graphql.adapter2.LoginAdapter
import app.graphql.adapters2.InputAdapters
import app.request.LoginInput

class LoginMutation(val input: LoginInput) : GraphQlMutation {

    /**
     * Parses the response with LoginAdapter, wrapped by Adapters.
     */
    override fun adapter() = Adapters.wrap(LoginAdapter)

    /**
     * Fixed operation id; it is kept next to document() and name(), which describe the same Login
     * operation.
     */
    override fun id() = "15656388a5633dc4b5067b61200dfb2d187f0758cc6ea7be986646ac191deec9"

    /**
     * Declares a single non-null variable, input, and pulls the token fields in through the two
     * fragments appended to the same string.
     */
    override fun document() = "mutation Login(\$input: LoginInput!) { login(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    override fun name() = "Login"

    /**
     * Writes the key input first, then its value, matching the $input name declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("input")
        Adapters.wrap(InputAdapters.idpLoginAdapter).writeTo(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "LoginMutation(input=$input)"

}

package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.ChooseAccountLoginAdapter
import app.graphql.adapters2.InputAdapters
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.ChooseAccountLoginInput

data class ChooseAccountLoginMutation(
    val input: ChooseAccountLoginInput,
) : GraphQlMutation {
    override fun adapter(): ModeDispatcher = Adapters.adapterOf(ChooseAccountLoginAdapter)
    override fun id(): String = "1eecb8e889e743cde874c46a3347fc184c48950f474d20229b5bd37929110394"
    /**
     * GraphQL lets fragments follow their use. TokenOutputFields nests
     * UserCenterSsoV2TokenDataFields, so the token fields arrive inside the token object.
     */
    override fun document(): String =
        "mutation ChooseAccountLogin(\$input: ChooseAccountLoginInput!) { chooseAccountLogin(input: \$input) { ...TokenOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment TokenOutputFields on TokenOutput { token { ...UserCenterSsoV2TokenDataFields } }"
    override fun name(): String = "ChooseAccountLogin"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name call must come before the value for the streaming writer. The key matches
        // $input, and ticketAdapter writes the input.
        writer.name("input")
        Adapters.adapterOf(InputAdapters.ticketAdapter).toJson(writer, customScalarAdapters, input)
    }
}

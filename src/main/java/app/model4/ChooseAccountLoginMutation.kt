/*
 * Describes the ChooseAccountLogin GraphQL mutation to Apollo. It supplies the operation text,
 * name and a fixed id. It writes the single input variable into the request. It also names the
 * adapter that turns the response into ChooseAccountLoginData. Apollo calls serializeVariables
 * while building the request and uses adapter() when reading the reply, so the selection in
 * document() decides what that adapter receives.
 */
package app.model4

import app.graphql.adapter2.ChooseAccountLoginAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.ChooseAccountLoginInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class ChooseAccountLoginMutation(
    val input: ChooseAccountLoginInput,
) : Mutation<ChooseAccountLoginData> {
    override fun adapter(): Adapter<ChooseAccountLoginData> = ChooseAccountLoginAdapter.obj()
    /**
     * Fixed operation identifier that Apollo reads through id(). It is returned as is, never
     * computed from document().
     */
    override fun id(): String = "1eecb8e889e743cde874c46a3347fc184c48950f474d20229b5bd37929110394"
    /**
     * The reply carries only the token fields listed in the two fragments, so any further field
     * must be selected here first.
     */
    override fun document(): String =
        "mutation ChooseAccountLogin(\$input: ChooseAccountLoginInput!) { chooseAccountLogin(input: \$input) { ...TokenOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment TokenOutputFields on TokenOutput { token { ...UserCenterSsoV2TokenDataFields } }"
    override fun name(): String = "ChooseAccountLogin"

    /**
     * Writes only the input key, matching the required $input variable. The withDefaultValues flag
     * is not read.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InputAdapters.ticketAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

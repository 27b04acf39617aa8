/*
 * Describes the GraphQL mutation that registers and binds a client member from invitation and user
 * input and returns access and refresh tokens. Apollo reads document() or id() for the request
 * text and calls serializeVariables() to write the input. It then uses adapter() to parse the
 * reply into RegisterAndBindData. The input is the only state and is immutable.
 */
package app.order3

import api.input.RegisterAndBindClientMemberByInvitationAndUserInput
import app.graphql.adapter.RegisterMemberAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RegisterAndBindClientMemberByInvitationAndUserV1Mutation(
    val input: RegisterAndBindClientMemberByInvitationAndUserInput
): Mutation<RegisterAndBindData> {
    /**
     * The root field is named data and typed as Mutation; it is rebuilt on every call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Response parsing goes to RegisterMemberAdapter, which obj() wraps to read an object into
     * RegisterAndBindData.
     */
    override fun adapter(): Adapter<RegisterAndBindData> =
        RegisterMemberAdapter.obj()

    /**
     * A constant operation id that Apollo can send in place of document().
     */
    override fun id(): String =
        "0ab26b62163af4c639f2621ff5d0a331085cd207b4f503f3de3b8d7ca91046a7"

    /**
     * Declares input as a required variable. It selects the token pair through TokenV1Fields,
     * which expands to the access token (expireAt, expireIn, token, tokenType) and the refresh
     * token (expireAt, expireIn, token).
     */
    override fun document(): String =
        "mutation RegisterAndBindClientMemberByInvitationAndUserV1(\$input: RegisterAndBindClientMemberByInvitationAndUserV1Input!) { registerAndBindClientMemberByInvitationAndUserV1(input: \$input) { ...TokenV1Fields } }  fragment AccessTokenV1Fields on AccessTokenV1 { expireAt expireIn token tokenType }  fragment RefreshTokenV1Fields on RefreshTokenV1 { expireAt expireIn token }  fragment TokenV1Fields on TokenV1 { accessToken { ...AccessTokenV1Fields } refreshToken { ...RefreshTokenV1Fields } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The name must be written before its value. The adapter then writes the whole input
        // object under it.
        writer.name("input")
        GraphqlAdapter.RegisterAndBindClientMemberAdapter.obj().toJson(writer,
            customScalarAdapters,
            input
        )
    }

    /**
     * The operation name, which matches the name declared in document().
     */
    override fun name(): String =
        "RegisterAndBindClientMemberByInvitationAndUserV1"
}

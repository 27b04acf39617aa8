/*
 * Describes the GraphQL mutation that registers a user from a RegisterFourDotZeroUserInput and
 * returns access and refresh tokens, but no cookies, unlike the token mutation above. Apollo calls
 * serializeVariables to write input as the $input variable, sends document() or id(), and decodes
 * the reply with RegisterUserAdapter into RegisterUserData2. As a data class, two instances are
 * equal when their inputs are equal.
 */
package app.order3

import app.graphql.adapter.RegisterUserAdapter
import app.graphql.adapters.GraphqlAdapter
import api.input.RegisterFourDotZeroUserInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RegisterFourDotZeroUserWithLoginV1Mutation(
    val input: RegisterFourDotZeroUserInput,
) : Mutation<RegisterUserData2> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()


    override fun adapter(): Adapter<RegisterUserData2> = RegisterUserAdapter.obj()

    /**
     * Fixed operation id Apollo can send to name this operation; keep it in step with document().
     */
    override fun id(): String = "ddda9295f7629b7f0cae618f1787e3bd353df2a9f93e9007a48ffceacd7894d8"

    /**
     * Declares $input as a non-null RegisterFourDotZeroUserV1Input, so a value for input must be
     * written every time.
     */
    override fun document(): String = "mutation RegisterFourDotZeroUserWithLoginV1(\$input: RegisterFourDotZeroUserV1Input!) { registerFourDotZeroUserWithLoginV1(input: \$input) { ...TokenV1Fields } }  fragment AccessTokenV1Fields on AccessTokenV1 { expireAt expireIn token tokenType }  fragment RefreshTokenV1Fields on RefreshTokenV1 { expireAt expireIn token }  fragment TokenV1Fields on TokenV1 { accessToken { ...AccessTokenV1Fields } refreshToken { ...RefreshTokenV1Fields } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This field name must equal the $input variable declared in document(), and it is written before
        // the value.
        writer.name("input")
        // obj() wraps the adapter so the input is written between beginObject and endObject as one
        // JSON object.
        GraphqlAdapter.RegisterFourDotZeroUserAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String = "RegisterFourDotZeroUserWithLoginV1"

}

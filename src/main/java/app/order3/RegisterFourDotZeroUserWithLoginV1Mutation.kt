package app.order3

import app.graphql.adapter.RegisterUserAdapter
import api.input.RegisterFourDotZeroUserInput

data class RegisterFourDotZeroUserWithLoginV1Mutation(
    val input: RegisterFourDotZeroUserInput,
) : F4.s_2<app.order3.RegisterFourDotZeroUserWithLoginV1Mutation.RegisterFourDotZeroUserWithLoginV1MutationData> {

    override fun a(): H8.g_2<app.order3.RegisterFourDotZeroUserWithLoginV1Mutation.RegisterFourDotZeroUserWithLoginV1MutationData> = F4.c_2.b(RegisterUserAdapter)

    override fun b(): String = "ddda9295f7629b7f0cae618f1787e3bd353df2a9f93e9007a48ffceacd7894d8"

    /**
     * Every fragment spread must be defined in this text; TokenV1Fields spreads the access- and
     * refresh-token fragments, so all three are included.
     */
    override fun c(): String = "mutation RegisterFourDotZeroUserWithLoginV1(\$input: RegisterFourDotZeroUserV1Input!) { registerFourDotZeroUserWithLoginV1(input: \$input) { ...TokenV1Fields } }  fragment AccessTokenV1Fields on AccessTokenV1 { expireAt expireIn token tokenType }  fragment RefreshTokenV1Fields on RefreshTokenV1 { expireAt expireIn token }  fragment TokenV1Fields on TokenV1 { accessToken { ...AccessTokenV1Fields } refreshToken { ...RefreshTokenV1Fields } }"

    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
        // This field name must equal the $input variable declared in c(), and it is written before
        // the value.
        writer.p0("input")
        F4.c_2.b(BasicInputAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "RegisterFourDotZeroUserWithLoginV1"

}

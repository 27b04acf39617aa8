/*
 * Defines the logout GraphQL mutation, which takes no variables and whose response selects an auth
 * code and a token with access, refresh and expiry fields. Apollo sends the operation text or its
 * id, then feeds the response through LogoutClientMemberAdapter to build LogoutClientMemberData.
 */
package app.model4

import app.graphql.adapter2.LogoutClientMemberAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class LogoutClientMemberMutation : Mutation<LogoutClientMemberData> {
    override fun name(): String = "LogoutClientMember"

    /**
     * LoginOutputFields nests the token fragment, so both fragment definitions must travel with
     * the operation.
     */
    override fun document(): String = "mutation LogoutClientMember { logoutClientMember { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    override fun adapter(): Adapter<LogoutClientMemberData> = LogoutClientMemberAdapter.obj()

    override fun id(): String = "c46054d19cc6698b264308da5614a6588233d8c9a91f55fa5c1965449eac2f4c"

    /**
     * Empty, because the mutation declares no variables.
     */
    override  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean){}

    // No variables, so every instance is equal to every other
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == LogoutClientMemberMutation::class.java

    override fun hashCode(): Int = LogoutClientMemberMutation::class.hashCode()


    /**
     * Roots the compiled field at the Mutation type rather than Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

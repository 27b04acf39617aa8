/*
 * Describes the LogoutUser mutation, which takes no variables. The document selects logoutUser
 * with an auth code and token data: the access and refresh tokens with their expiries, the token
 * type and related flags. The adapter from adapter() reads that response into LogoutUserData. With
 * no input to hold, every instance is equal to every other and hashes the same.
 */
package app.model4

import app.graphql.adapter2.LogoutUserAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class LogoutUserMutation : Mutation<LogoutUserData> {
    override fun adapter(): Adapter<LogoutUserData> {
        return LogoutUserAdapter.obj()
    }

    override fun id(): String {
        return "f6218ff8e980d7d2e31e719c482c4a8ac1d9aab8ec86b64978316405d4db1549"
    }

    override fun document(): String {
        // The response uses the LoginOutput shape, so token fields are selected for this call as
        // well.
        return ("mutation LogoutUser { logoutUser { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }")
    }

    /**
     * The writer is left untouched because the mutation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation has no variables.
    }

    override fun equals(other: Any?): Boolean {
        // Any LogoutUserMutation equals any other; null or any other type gives false.
        return other != null && other::class == LogoutUserMutation::class
    }

    override fun hashCode(): Int {
        return LogoutUserMutation::class.hashCode()
    }

    override fun name(): String {
        return "LogoutUser"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

/*
 * Defines an Apollo mutation without variables that requests a new token. Its document selects
 * authCode and a token whose fragment lists the same seven field names that AuthToken holds, and
 * GenNewTokenAdapter parses the reply into GenNewTokenData. Since the class holds no state,
 * serializeVariables writes nothing and all instances are equal to one another.
 */
package app.model4

import app.graphql.adapter2.GenNewTokenAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class GenNewTokenMutation : Mutation<GenNewTokenData> {
    override fun name(): String = "GenNewToken"

    // Operation id
    override fun id(): String = "4f6097b9d93c081b0b590ba0a0954ddc7dd89148b923c6934dec739c468168a6"

    // Operation document
    override fun document(): String = "mutation GenNewToken { genNewToken { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    // Response adapter
    override fun adapter(): Adapter<GenNewTokenData> = GenNewTokenAdapter.obj()

    // This operation has no variables to write
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class instead of an is check; the class is final, so any
        // other GenNewTokenMutation passes.
        if (other == null || other::class.java != GenNewTokenMutation::class.java) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing the class object gives every instance one shared hash, which is consistent with
        // equals treating all instances alike.
        return GenNewTokenMutation::class.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

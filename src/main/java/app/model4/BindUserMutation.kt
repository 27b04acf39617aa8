/*
 * Describes the BindUser GraphQL mutation, which takes no variables, for the Apollo client. It
 * supplies the operation text and identifier, and parses the response through BindUserAdapter into
 * BindUserData. The document pulls in the LoginOutputFields fragment, which nests the token fields
 * fragment.
 */
package app.model4

import app.graphql.adapter2.BindUserAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class BindUserMutation : Mutation<BindUserData> {
    override fun adapter(): Adapter<BindUserData> {
        return BindUserAdapter.obj()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return DOCUMENT
    }

    /**
     * The operation declares no variables, so nothing is written to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Since the class carries no state, every instance of exactly this class equals every other,
     * which is why hashCode is based on the class alone.
     */
    override fun equals(obj: Any?): Boolean {
        return obj != null && obj.javaClass == BindUserMutation::class.java
    }

    override fun hashCode(): Int {
        return BindUserMutation::class.hashCode()
    }

    override fun name(): String {
        return "BindUser"
    }

    companion object {
        val OPERATION_ID =
            "f080b49ee27acac75eeef26973881dfad155a0da3d51a66c2636c105d0b122b3"
        val DOCUMENT = "mutation BindUser { bindUser { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

/*
 * Defines the ClientMemberVerifyPhone mutation for the Apollo runtime. It serializes one input
 * variable through InputAdapters.verificationDataAdapter and decodes the reply into
 * ClientMemberVerifyPhoneData through ClientMemberVerifyPhoneAdapter. The reply is a login result:
 * an authCode plus a token object. Equality and hashing rest only on input.
 */
package app.model4

import app.graphql.adapter2.ClientMemberVerifyPhoneAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ClientMemberVerifyPhoneInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class ClientMemberVerifyPhoneMutation(val input: ClientMemberVerifyPhoneInput) :
    Mutation<ClientMemberVerifyPhoneData> {
    // Adapter for the response data
    override fun adapter(): Adapter<ClientMemberVerifyPhoneData> = ClientMemberVerifyPhoneAdapter.obj()

    // Operation id
    override fun id(): String = "3a8f844f3f67cbc10176d10bd3b436f7acf847ac3ec441c9c14fc53e0dd11acd"

    // Operation document
    override fun document(): String = """mutation ClientMemberVerifyPhone(${'$'}input: ClientMemberVerifyPhoneInput!) { clientMemberVerifyPhone(input: ${'$'}input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"""

    // Serializes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name "input" matches the $input variable in document(). The value is written right
        // after it as a nested object.
        writer.name("input")
        // The input object's fields are written by verificationDataAdapter. The variable's
        // declared GraphQL type is ClientMemberVerifyPhoneInput!, so the adapter's output must
        // match that schema input type.
        InputAdapters.verificationDataAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * This must match the operation name declared in document().
     */
    override fun name(): String = "ClientMemberVerifyPhone"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMemberVerifyPhoneMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ClientMemberVerifyPhoneMutation(input=$input)"
    }

    /**
     * The root field is a fixed "data" field on the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

/*
 * Describes the Apollo GraphQL mutation that exchanges client credentials for a device token, and
 * holds only the input object. Apollo writes that input under the variable name input via
 * serializeVariables and sends the mutation. It reads the reply with DeviceTokenAdapter into Data,
 * and the selected fragment asks for accessToken, expiresIn, refreshToken and tokenType.
 */
package app.order3

import api.input.DeviceTokenByClientCredentialsV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.DeviceTokenAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class DeviceTokenByClientCredentialsV1Mutation(
    private val deviceTokenInput: DeviceTokenByClientCredentialsV1Input,
) : Mutation<Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceTokenByClientCredentialsV1Mutation) return false

        if (deviceTokenInput != other.deviceTokenInput) return false

        return true
    }

    override fun adapter(): Adapter<Data> = DeviceTokenAdapter.obj()

    /**
     * Fixed operation id string shared by every instance whatever the input.
     */
    override fun id(): String =
        "0e26818795ec8bbcb6a6ffd41d797985394076a142adbf0425b7eefb5bd57bfc"

    override fun document(): String {
        return "mutation DeviceTokenByClientCredentialsV1(\$input: DeviceTokenByClientCredentialsV1Input!) " +
            "{ deviceTokenByClientCredentialsV1(input: \$input) { ...DeviceTokenV1Fields } }  " +
            "fragment DeviceTokenV1Fields on DeviceTokenV1 { accessToken expiresIn refreshToken tokenType }"
    }

    /**
     * Hashes the whole input, which matches equals, since equals compares only that input.
     */
    override fun hashCode(): Int = deviceTokenInput.hashCode()

    override fun name(): String = "DeviceTokenByClientCredentialsV1"

    /**
     * Emits the input key before the object written by deviceCredentialsAdapter; withDefaultValues
     * is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GraphQlTypeAdapter.deviceCredentialsAdapter.obj().toJson(writer, customScalarAdapters, deviceTokenInput)
    }

    override fun toString(): String = "DeviceTokenByClientCredentialsV1Mutation(input=$deviceTokenInput)"
}

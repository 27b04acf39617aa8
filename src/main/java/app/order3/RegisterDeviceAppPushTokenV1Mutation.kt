/*
 * Defines the GraphQL mutation that registers a device's app push token. Apollo sends the fixed
 * document with the input serialized under the variable name input. It then parses the reply,
 * which selects only the success field, through RegisterDeviceAppPushTokenV1Adapter into
 * RegisterDeviceAppPushTokenData.
 */
package app.order3

import api.input.RegisterDeviceAppPushTokenInput
import app.graphql.adapter.RegisterDeviceAppPushTokenV1Adapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RegisterDeviceAppPushTokenV1Mutation(
    val input: RegisterDeviceAppPushTokenInput
) : Mutation<RegisterDeviceAppPushTokenData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<RegisterDeviceAppPushTokenData> {
        return RegisterDeviceAppPushTokenV1Adapter.obj()
    }

    /**
     * Returns a constant operation id; it is not computed from document() at run time.
     */
    override fun id(): String {
        return "e8fe197edd18949193ca620e23f1250a8693bb295eaea282df9b2f4f555638db"
    }

    override fun document(): String {
        return "mutation RegisterDeviceAppPushTokenV1(\$input: RegisterDeviceAppPushTokenV1Input!) { registerDeviceAppPushTokenV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This key must match the $input variable declared in document(), or the server receives
        // no input.
        writer.name("input")
        GraphqlAdapter.RegisterDeviceAppPushTokenAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "RegisterDeviceAppPushTokenV1"
    }
}

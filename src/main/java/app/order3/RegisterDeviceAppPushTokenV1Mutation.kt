package app.order3

import api.input.RegisterDeviceAppPushTokenInput
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.RegisterDeviceAppPushTokenV1Adapter
import app.graphql.adapters.GraphqlAdapter
import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.GraphQlMutation
import app.graphql.json.JsonWriter

/**
 * Wraps one push-token registration. document(), name() and the written variable must agree.
 */
data class RegisterDeviceAppPushTokenV1Mutation(
    val input: RegisterDeviceAppPushTokenInput
) : GraphQlMutation {
    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(RegisterDeviceAppPushTokenV1Adapter)
    }

    /**
     * Returned verbatim. If document() is edited, update this identifier to match it.
     */
    override fun operationId(): String {
        return "e8fe197edd18949193ca620e23f1250a8693bb295eaea282df9b2f4f555638db"
    }

    override fun document(): String {
        // \$ keeps $input literal in the text. The only field requested is success.
        return "mutation RegisterDeviceAppPushTokenV1(\$input: RegisterDeviceAppPushTokenV1Input!) { registerDeviceAppPushTokenV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must equal the $input variable declared in document().
        writer.name("input")
        Adapters.adapterOf(GraphqlAdapter.QrCodeInputAdapter).writeTo(writer, customScalarAdapters, input)
    }

    /**
     * Must match the operation name after "mutation" in document().
     */
    override fun name(): String {
        return "RegisterDeviceAppPushTokenV1"
    }
}

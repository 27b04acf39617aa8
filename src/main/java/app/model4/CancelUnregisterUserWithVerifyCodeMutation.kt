package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.CancelUnregisterAdapter
import app.graphql.adapters2.InputAdapters
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.CancelUnregisterVerifyCodeInput

/**
 * Cancels a pending account unregistration using a verification code. The response carries only a
 * success flag.
 */
data class CancelUnregisterUserWithVerifyCodeMutation(
    val input: CancelUnregisterVerifyCodeInput
) : GraphQlMutation {
    /**
     * Fixed operation id, returned unchanged and not computed from DOCUMENT.
     */
    override fun id(): String = "e8ba9e1b39d2369dac6702f2bb41c370f43a2befcfe20e0a09a764650e1f5100"

    override fun name(): String = "CancelUnregisterUserWithVerifyCode"

    override fun document(): String =
        DOCUMENT

    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(CancelUnregisterAdapter)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The value under "input" is produced entirely by verificationCodeAdapter.
        Adapters.adapterOf(InputAdapters.verificationCodeAdapter).writeTo(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The declared type name here is the schema's, CancelUnregisterUserWithVerifyCodeInput,
         * not the Kotlin class name.
         */
        const val DOCUMENT: String =
            "mutation CancelUnregisterUserWithVerifyCode(${'$'}input: CancelUnregisterUserWithVerifyCodeInput!) { cancelUnregisterUserWithVerifyCode(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }
}

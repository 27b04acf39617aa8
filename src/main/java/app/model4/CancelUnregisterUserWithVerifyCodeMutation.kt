/*
 * Describes one Apollo GraphQL mutation that cancels a pending unregistration using a verify code.
 * The caller builds it with an input. Apollo sends DOCUMENT, or the id() value when persisted
 * queries are in use. Apollo writes the input through serializeVariables and parses the reply with
 * CancelUnregisterAdapter into CancelUnregisterUserWithVerifyCodeData.
 */
package app.model4

import app.graphql.adapter2.CancelUnregisterAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.CancelUnregisterVerifyCodeInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CancelUnregisterUserWithVerifyCodeMutation(
    val input: CancelUnregisterVerifyCodeInput
) : Mutation<CancelUnregisterUserWithVerifyCodeData> {
    override fun id(): String = "e8ba9e1b39d2369dac6702f2bb41c370f43a2befcfe20e0a09a764650e1f5100"

    override fun name(): String = "CancelUnregisterUserWithVerifyCode"

    override fun document(): String =
        DOCUMENT

    override fun adapter(): Adapter<CancelUnregisterUserWithVerifyCodeData> {
        return CancelUnregisterAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must match the $input variable declared in DOCUMENT.
        writer.name("input")
        // The whole input object is written through the shared verification-code adapter, whatever
        // withDefaultValues says.
        InputAdapters.verificationCodeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The reply selects only the success flag, through the ResponseFields fragment.
         */
        const val DOCUMENT: String =
            "mutation CancelUnregisterUserWithVerifyCode(${'$'}input: CancelUnregisterUserWithVerifyCodeInput!) { cancelUnregisterUserWithVerifyCode(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    /**
     * The root field is data on the Mutation type, where the response object is read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

package app.model4

import api.Adapters
import api.CustomScalarAdapters
import api.GraphQlMutation
import json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.ValidateCodeAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.ValidateVerificationCodeInput

data class ValidateVerificationCodeV2Mutation(
    val input: ValidateVerificationCodeInput
): GraphQlMutation {
    /**
     * Responses are read through ValidateCodeAdapter, wrapped like the other operations.
     */
    override fun adapter(): ModeDispatcher {
        return Adapters.wrapAdapter(ValidateCodeAdapter)
    }

    override fun operationId(): String {
        return "4856eada4c64a004315b504af90ed0edb02e0ca336f8bc03416080464ea20122"
    }

    override fun document(): String {
        // Selects passwordComplexityDisplay and safeCode; the input variable is declared non-null.
        return "mutation ValidateVerificationCodeV2(\$input: ValidateVerificationCodeInput!) { validateVerificationCodeV2(input: \$input) { ...ValidateEmailVerificationCodeOutputFields } }  fragment ValidateEmailVerificationCodeOutputFields on ValidateEmailVerificationCodeOutput { passwordComplexityDisplay safeCode }"
    }

    /**
     * The key goes first and must match $input in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.wrapAdapter(VariantAdapter.emailVerifyAdapter).toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "ValidateVerificationCodeV2"
    }
}

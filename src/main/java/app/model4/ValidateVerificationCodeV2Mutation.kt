/*
 * Defines the ValidateVerificationCodeV2 GraphQL mutation for Apollo. The client sends the
 * document together with the input variable that serializeVariables writes. It then parses the
 * reply with ValidateCodeAdapter into ValidateVerificationCodeV2Data. id() and name() return fixed
 * strings.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.ValidateCodeAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.ValidateVerificationCodeInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class ValidateVerificationCodeV2Mutation(
    val input: ValidateVerificationCodeInput
): Mutation<ValidateVerificationCodeV2Data> {
    override fun adapter(): Adapter<ValidateVerificationCodeV2Data> {
        return ValidateCodeAdapter.obj()
    }

    override fun id(): String {
        return "4856eada4c64a004315b504af90ed0edb02e0ca336f8bc03416080464ea20122"
    }

    override fun document(): String {
        // Only passwordComplexityDisplay and safeCode are selected, through a fragment on
        // ValidateEmailVerificationCodeOutput; the ValidateVerificationCodeInput variable is
        // non-null, so input must always be sent.
        return "mutation ValidateVerificationCodeV2(\$input: ValidateVerificationCodeInput!) { validateVerificationCodeV2(input: \$input) { ...ValidateEmailVerificationCodeOutputFields } }  fragment ValidateEmailVerificationCodeOutputFields on ValidateEmailVerificationCodeOutput { passwordComplexityDisplay safeCode }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key "input" pairs with $input, and emailVerifyAdapter writes the object body.
        writer.name("input")
        VariantAdapter.emailVerifyAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "ValidateVerificationCodeV2"
    }

    /**
     * The root is "data" on type Mutation, unlike the Query root that the query classes use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

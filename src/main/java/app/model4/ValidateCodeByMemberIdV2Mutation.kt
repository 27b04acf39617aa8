/*
 * Describes the ValidateCodeByMemberIdV2 mutation for Apollo. One ValidateEmailCodeByMemberIdInput
 * is sent as $input, and the reply, a password complexity display and a safe code, is read into
 * ValidateCodeByMemberIdData. Being a data class, equality follows the input.
 */
package app.model4

import app.graphql.adapter2.ValidateCodeByMemberIdV2Adapter
import app.graphql.adapters2.VariantAdapter
import app.request.ValidateEmailCodeByMemberIdInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class ValidateCodeByMemberIdV2Mutation(
    val input: ValidateEmailCodeByMemberIdInput
) : Mutation<ValidateCodeByMemberIdData> {

    override fun name(): String = "ValidateCodeByMemberIdV2"

    override fun id(): String = "e051a02500a8b28cbfa7dc9e10d829e72f24359b84af955899f55a4aabc495e2"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must match the $input variable, which document() declares as non-null.
        writer.name("input")
        // The value is written as a JSON object by VariantAdapter.clientVerifyAdapter wrapped with
        // obj().
        VariantAdapter.clientVerifyAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<ValidateCodeByMemberIdData> = ValidateCodeByMemberIdV2Adapter.obj()

    override fun document(): String =
        "mutation ValidateCodeByMemberIdV2(\$input: ValidateEmailCodeByMemberIdInput!) { validateCodeByMemberIdV2(input: \$input) { ...ValidateCodeByMemberIdOutputFields } }  fragment ValidateCodeByMemberIdOutputFields on ValidateCodeByMemberIdOutput { passwordComplexityDisplay safeCode }"

    /**
     * Root data field of type Mutation, without arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

package app.model4

import app.graphql.adapter2.ValidateCodeByMemberIdV2Adapter
import app.graphql.adapters2.VariantAdapter
import app.request.ValidateEmailCodeByMemberIdInput

/**
 * As a data class, two mutations are equal exactly when their inputs are equal.
 */
data class ValidateCodeByMemberIdV2Mutation(
    val input: ValidateEmailCodeByMemberIdInput
) : F4.s_2 {

    override fun name(): String = "ValidateCodeByMemberIdV2"

    override fun b(): String = "e051a02500a8b28cbfa7dc9e10d829e72f24359b84af955899f55a4aabc495e2"

    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
        // This field name must match the \$input variable declared in c().
        writer.p0("input")
        // The value is written after its name, so this line must stay below p0.
        F4.c_2.b(VariantAdapter.clientVerifyAdapter)
            .u(writer, customScalarAdapters, input)
    }

    override fun a(): H8.g_2 = F4.c_2.b(ValidateCodeByMemberIdV2Adapter)

    override fun c(): String =
        "mutation ValidateCodeByMemberIdV2(\$input: ValidateEmailCodeByMemberIdInput!) { validateCodeByMemberIdV2(input: \$input) { ...ValidateCodeByMemberIdOutputFields } }  fragment ValidateCodeByMemberIdOutputFields on ValidateCodeByMemberIdOutput { passwordComplexityDisplay safeCode }"
}

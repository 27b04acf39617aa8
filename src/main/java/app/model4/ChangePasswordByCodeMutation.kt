package app.model4

import app.graphql.adapter2.ChangePasswordByCodeAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ChangePasswordByCodeInput

/**
 * Request for the ChangePasswordByCode mutation. The input is its only variable and the only
 * state.
 */
class ChangePasswordByCodeMutation(val input: ChangePasswordByCodeInput) : F4.s_2 {
    override fun name(): String = "ChangePasswordByCode"

    // Operation id
    override fun b(): String = "65958d5cabf4f33ea3eb255524a765fa2af1a58f0b5a0ccdbe56eb801c3e4270"

    // Operation document
    override fun c(): String = "mutation ChangePasswordByCode(\$input: ChangePasswordByCodeInput!) { changePasswordByCode(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    // Response adapter
    override fun a(): H8.g_2 = F4.c_2.b(ChangePasswordByCodeAdapter)

    // Writes the operation variables
    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
        // This key must match the non-null $input variable declared in c(), so it is always
        // written.
        writer.p0("input")
        F4.c_2.b(InputAdapters.accountAdapter)
            .u(writer, customScalarAdapters, input)
    }
    
    /**
     * Two requests with equal inputs compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordByCodeMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ChangePasswordByCodeMutation(input=$input)"
    }
}

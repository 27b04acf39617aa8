package app.model4

import app.graphql.adapter2.SetPasswordDirectlyMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.SetPasswordDirectlyInput

/**
 * Request for the SetPasswordDirectly mutation. The input is its only variable and the only state.
 */
class SetPasswordDirectlyMutation(val input: SetPasswordDirectlyInput) : F4.s_2 {
    override fun name(): String = "SetPasswordDirectly"

    // Operation id
    override fun b(): String = "bcf799502f733bff00699d855cf8328c5be98705a93991f147c53e7a71d36420"

    // Operation document
    override fun c(): String = "mutation SetPasswordDirectly(\$input: SetPasswordDirectlyInput!) { setPasswordDirectly(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    // Response adapter
    override fun a(): H8.g_2 = F4.c_2.b(SetPasswordDirectlyMutationAdapter)

    // Writes the operation variables
    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
        // This key must match the $input variable declared in c(). The document marks it non-null,
        // so it is always written.
        writer.p0("input")
        F4.c_2.b(InputAdapters.passwordAdapter)
            .u(writer, customScalarAdapters, input)
    }
    
    /**
     * Two requests with equal inputs compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPasswordDirectlyMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "SetPasswordDirectlyMutation(input=$input)"
    }
}

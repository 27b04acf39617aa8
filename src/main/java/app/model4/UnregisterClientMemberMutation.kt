package app.model4

import app.graphql.adapter2.UnregisterClientMemberAdapter
import app.graphql.adapters2.InputAdapters
import app.request.PasswordOnlyInput

/**
 * Request for the UnregisterClientMember mutation. The response selects only
 * permanentUnregisterTime.
 */
class UnregisterClientMemberMutation(val input: PasswordOnlyInput) : F4.s_2 {
    override fun name(): String = "UnregisterClientMember"

    // Operation id
    override fun b(): String = "df1698eabd8dd4f9f73276848f5776a983b7c01ea05485014eac908e1389973b"

    // Operation document
    override fun c(): String = "mutation UnregisterClientMember(\$input: UnregisterClientMemberInput!) { unregisterClientMember(input: \$input) { ...UnregisterClientMemberOutputFields } }  fragment UnregisterClientMemberOutputFields on UnregisterClientMemberOutput { permanentUnregisterTime }"

    // Response adapter
    override fun a(): H8.g_2 = F4.c_2.b(UnregisterClientMemberAdapter)

    // Writes the operation variables
    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
        // This key must match $input in c(). The Kotlin type is PasswordOnlyInput, but it is sent
        // as the UnregisterClientMemberInput the document declares.
        writer.p0("input")
        F4.c_2.b(InputAdapters.passwordOnlyAdapter)
            .u(writer, customScalarAdapters, input)
    }
    
    /**
     * Equality depends on the input alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterClientMemberMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UnregisterClientMemberMutation(input=$input)"
    }
}

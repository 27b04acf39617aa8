package app.model4

import F4.Adapters
import F4.CustomScalarAdapters
import F4.s_2
import H8.g_2
import J4.JsonWriter
import app.graphql.adapter2.ChangePasswordMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ChangeClientMemberPasswordInput

/**
 * Changes a client member's password from ChangeClientMemberPasswordInput; the response holds only
 * a success flag.
 */
class ChangeClientMemberPasswordMutation(val input: ChangeClientMemberPasswordInput) :
    s_2 {
    // Adapter for the response data
    override fun a(): g_2 = Adapters.b(ChangePasswordMutationAdapter.INSTANCE)

    // Operation id
    override fun b(): String = "de4d3c216dffb5f9bb672ea7c841ff77aa75beebb4284be04d0d81ce86597d21"

    // Operation document
    override fun c(): String = """mutation ChangeClientMemberPassword(${'$'}input: ChangeClientMemberPasswordInput!) { changeClientMemberPassword(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // Serializes the variables
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match $input in c() and come before the value written by
        // changePasswordAdapter.
        writer.p0("input")
        Adapters.b(InputAdapters.changePasswordAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "ChangeClientMemberPassword"

    /**
     * Equal inputs make equal mutations; hashCode uses input alone to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeClientMemberPasswordMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ChangeClientMemberPasswordMutation(input=$input)"
    }
}

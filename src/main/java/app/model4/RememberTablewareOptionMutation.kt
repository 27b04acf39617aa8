package app.model4

import F4.Adapters
import F4.CustomScalarAdapters
import F4.s_2
import H8.g_2
import J4.JsonWriter
import app.graphql.adapter2.RememberTablewareOptionAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.TablewareOptionRememberRequest

/**
 * Sends a TablewareOptionRememberRequest as the schema type
 * UserCenterProfilesV1TablewareOptionRememberRequest; the response holds only a success flag.
 */
class RememberTablewareOptionMutation(val input: TablewareOptionRememberRequest) :
    s_2 {
    // Adapter for the response data
    override fun a(): g_2 = Adapters.b(RememberTablewareOptionAdapter.INSTANCE)

    // Operation id
    override fun b(): String = "727beccd95e861d9a6a74057fd4a3344804c2b76cc6d24245bcf31ba3cf9dff4"

    // Operation document
    override fun c(): String = """mutation RememberTablewareOption(${'$'}input: UserCenterProfilesV1TablewareOptionRememberRequest!) { rememberTablewareOption(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // Serializes the variables
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $input variable in c() and come before the value written by
        // rememberAdapter.
        writer.p0("input")
        Adapters.b(VariantAdapter.rememberAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "RememberTablewareOption"

    /**
     * Equal inputs make equal mutations; hashCode follows input alone to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RememberTablewareOptionMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "RememberTablewareOptionMutation(input=$input)"
    }
}

package app.model4

import app.graphql.adapter2.RememberOrderRemarkAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterProfilesV1RemarkForOrderRememberRequest

/**
 * As a data class, two mutations are equal only when their input values are equal.
 */
data class RememberOrderRemarkMutation(
        val input: UserCenterProfilesV1RemarkForOrderRememberRequest
) : F4.s_2 {
    override fun name(): String = "RememberOrderRemark"

    override fun c(): String = "mutation RememberOrderRemark(\$input: UserCenterProfilesV1RemarkForOrderRememberRequest!) { rememberOrderRemark(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun b(): String = "98da6a2872f700b05d356b5d6dd73edde62e5433e97c1e19568b683f82d3ce79"

    override fun a(): H8.g_2 = F4.c_2.b(RememberOrderRemarkAdapter)

    /**
     * Writes the single variable. The key "input" must match $input in the document returned by
     * c().
     */
    override  fun d(writer: J4.g_2, customScalarAdapters: F4.j_2){
        writer.p0("input")
        F4.c_2.b(VariantAdapter.contentAdapter).u(writer, customScalarAdapters, input)
    }
}

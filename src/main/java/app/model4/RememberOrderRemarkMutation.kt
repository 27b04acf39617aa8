/*
 * Builds the mutation that stores an order remark from a request input and expects a success flag
 * back. Apollo calls serializeVariables to write the input as the $input variable, then parses the
 * response with RememberOrderRemarkAdapter into RememberOrderRemarkData.
 */
package app.model4

import app.graphql.adapter2.RememberOrderRemarkAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterProfilesV1RemarkForOrderRememberRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * As a data class, two of these mutations are equal when their inputs are equal.
 */
data class RememberOrderRemarkMutation(
        val input: UserCenterProfilesV1RemarkForOrderRememberRequest
) : Mutation<RememberOrderRemarkData> {
    override fun name(): String = "RememberOrderRemark"

    override fun document(): String = "mutation RememberOrderRemark(\$input: UserCenterProfilesV1RemarkForOrderRememberRequest!) { rememberOrderRemark(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun id(): String = "98da6a2872f700b05d356b5d6dd73edde62e5433e97c1e19568b683f82d3ce79"

    override fun adapter(): Adapter<RememberOrderRemarkData> = RememberOrderRemarkAdapter.obj()

    override  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean){
        // The name must match $input in the document; that variable is declared non-null, so the
        // request fails without it.
        writer.name("input")
        VariantAdapter.contentAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.UpdateUserInfoAdapter
import app.graphql.adapters2.VariantAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.NameOnlyInput

data class UpdateUserInfoMutation(
    val input: NameOnlyInput,
) : GraphQlMutation {
    override fun adapter(): ModeDispatcher = Adapters.adapterOf(UpdateUserInfoAdapter)
    override fun id(): String = "d6cc2e1bbd6b7d365ad8943d5856a306e0fd951d4a19fcb61370baa3e27a07e9"
    /**
     * The document declares $input as UserCenterUserV1UpdateUserInfoRequest, so nameOnlyAdapter's
     * output must fit that shape.
     */
    override fun document(): String =
        "mutation UpdateUserInfo(\$input: UserCenterUserV1UpdateUserInfoRequest!) { updateUserInfo(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun name(): String = "UpdateUserInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key is written first and matches $input in the document.
        writer.name("input")
        Adapters.adapterOf(VariantAdapter.nameOnlyAdapter).toJson(writer, customScalarAdapters, input)
    }
}

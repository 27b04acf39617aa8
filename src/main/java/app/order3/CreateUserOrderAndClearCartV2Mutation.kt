package app.order3

import api.input.CreateUserOrderV2Input
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.CreateUserOrderAndClearCartV2Adapter
import app.graphql.adapters.GraphQlTypeAdapter

data class CreateUserOrderAndClearCartV2Mutation(
    val input: CreateUserOrderV2Input,
) : GraphQlMutation {
    override fun operationId(): String =
        "35f7a53d391cfc39963f88700b1f0cc7694046acccdb3429463ba7da1ca213b3"

    /**
     * Only identityToken and orderNo are selected; anything else about the created order needs a
     * separate request.
     */
    override fun document(): String =
        "mutation CreateUserOrderAndClearCartV2(\$input: CreateUserOrderV2Input!) { createUserOrderAndClearCartV2(input: \$input) { ...CreateUserOrderV1Fields } }  fragment CreateUserOrderV1Fields on CreateUserOrderV1 { identityToken orderNo }"

    override fun name(): String = "CreateUserOrderAndClearCartV2"

    override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Written under input to match $input in document(); the typed CreateUserOrderV2Input is
        // serialized field by field by cafeteriaOrderAdapter.
        writer.name("input")
        Adapters
            .adapterOf(GraphQlTypeAdapter.cafeteriaOrderAdapter)
            .writeTo(writer, customScalarAdapters, input)
    }

    override fun adapter(): ModeDispatcher = Adapters.adapterOf(CreateUserOrderAndClearCartV2Adapter)
}

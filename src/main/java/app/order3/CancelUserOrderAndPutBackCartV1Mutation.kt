package app.order3

import api.input.CancelUserOrderAndPutBackCartV1Input
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.CancelOrderAdapter
import app.graphql.adapters.CompositeAdapter

/**
 * Cancels the order and returns its items to the cart in a single server call.
 */
data class CancelUserOrderAndPutBackCartV1Mutation(
    val input: CancelUserOrderAndPutBackCartV1Input
) :
    GraphQlMutation {
    override fun name(): String {
        return "CancelUserOrderAndPutBackCartV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This key must match the \$input variable of the mutation document.
        writer.name("input")
        Adapters.obj(CompositeAdapter.orderNoTypeInputAdapter)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): ModeDispatcher<*> {
        return Adapters.obj(CancelOrderAdapter)
    }

    override fun document(): String {
        // Only the success flag comes back, so callers get no refreshed order or cart and must
        // reload them separately.
        return "mutation CancelUserOrderAndPutBackCartV1(\$input: CancelUserOrderAndPutBackCartV1Input!) { cancelUserOrderAndPutBackCartV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    /**
     * Tied to the document text above. Keep it in step with any change.
     */
    override fun operationId(): String {
        return "98cfee88ed1f1c8cbb4c4e00e97365181b3ded8577976c04ca3616741ce3d408"
    }
}

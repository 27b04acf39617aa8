package app.order3

import api.input.PaymentSlipInput
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.SyncPaymentMutationAdapter
import app.graphql.adapters.GraphqlAdapter

data class SyncPaymentV1Mutation(
    val input: PaymentSlipInput
) :
    GraphQlMutation {
    override fun name(): String {
        return "SyncPaymentV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This key must match the \$input variable of the mutation document.
        writer.name("input")
        Adapters.obj(GraphqlAdapter.MealGroupAdapter)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): ModeDispatcher<*> {
        return Adapters.obj(SyncPaymentMutationAdapter)
    }

    override fun document(): String {
        // The mutation selects only the success flag, so callers learn whether the sync succeeded
        // and nothing else.
        return "mutation SyncPaymentV1(\$input: SyncPaymentV1Input!) { syncPaymentV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    /**
     * Tied to the document text above, so it changes whenever that text changes.
     */
    override fun operationId(): String {
        return "7828ef9166945abd36750eede3b5d1ecb5d62f6e5502134093c609d97ed681fb"
    }
}

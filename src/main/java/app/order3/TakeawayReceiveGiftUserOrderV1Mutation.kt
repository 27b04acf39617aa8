package app.order3

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.ReceiveEvviDorAdapter

data class TakeawayReceiveGiftUserOrderV1Mutation(
    val input: String,
) : GraphQlMutation {
    override fun operationId(): String =
        "4bdf9b1198217fb2121606e95268de9d429a5f18521175f25b19be4ce49a47c7"

    /**
     * Only success is selected, so the reply carries no order details.
     */
    override fun document(): String =
        "mutation TakeawayReceiveGiftUserOrderV1(\$input: OrderNo!) { takeawayReceiveGiftUserOrderV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name(): String = "TakeawayReceiveGiftUserOrderV1"

    override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match $input in document(); the OrderNo! value is written as a plain JSON
        // string.
        writer.name("input")
        Adapters.StringAdapter.writeTo(writer, customScalarAdapters, input)
    }

    override fun adapter(): ModeDispatcher = Adapters.adapterOf(ReceiveEvviDorAdapter)
}

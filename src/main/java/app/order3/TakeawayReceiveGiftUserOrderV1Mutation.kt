/*
 * Defines the mutation that receives a takeaway gift order, identified by its order number. Apollo
 * sends the document or id along with the one input variable. It decodes the response, which holds
 * only a success flag, with the adapter returned from adapter().
 */
package app.order3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.ReceiveEvviDorAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class TakeawayReceiveGiftUserOrderV1Mutation(
    val input: String,
) : Mutation<TakeawayReceiveGiftUserOrderV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String =
        "4bdf9b1198217fb2121606e95268de9d429a5f18521175f25b19be4ce49a47c7"

    /**
     * The input variable is declared with the OrderNo type, but this class holds it as a Kotlin
     * String.
     */
    override fun document(): String =
        "mutation TakeawayReceiveGiftUserOrderV1(\$input: OrderNo!) { takeawayReceiveGiftUserOrderV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name(): String = "TakeawayReceiveGiftUserOrderV1"

    /**
     * Because the input is a scalar, StringAdapter writes it as a bare JSON string with no obj()
     * wrapper. withDefaultValues has no effect here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        StringAdapter.toJson(writer, customScalarAdapters, input)
    }

    /**
     * The adapter must read the success field that the ResponseFields fragment selects.
     */
    override fun adapter(): Adapter<TakeawayReceiveGiftUserOrderV1Data> = ReceiveEvviDorAdapter.obj()
}

package app.order3

import api.input.CancelUserOrderAftersaleV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.CancelAftersaleMutationAdapter
import app.graphql.adapters.CompositeAdapter

data class CancelUserOrderAftersaleMutation(val input: CancelUserOrderAftersaleV1Input) : GraphQlMutation {
    override val adapter: ModeDispatcher<*>
        get() = Adapters.adapter<CancelUserOrderAftersaleMutation>(CancelAftersaleMutationAdapter)

    override val documentId: String
        get() = "bb408f97f20e02801214cfa1662066dee8d1ab0a71d4da7eef442262e56eff37"

    /**
     * The result carries only the success flag selected by ResponseFields.
     */
    override val document: String
        get() = "mutation CancelUserOrderAftersaleV1(\$input: CancelUserOrderAftersaleV1Input!) { cancelUserOrderAftersaleV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must match the $input variable declared in the document.
        writer.name("input")
        Adapters.adapter<CancelUserOrderAftersaleV1Input>(CompositeAdapter.idInputAdapter).toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "CancelUserOrderAftersaleV1"
    }

    /**
     * Printed as CancelUserOrderAftersaleV1Mutation, which differs from both the class name and
     * name().
     */
    override fun toString(): String = "CancelUserOrderAftersaleV1Mutation(input=$input)"
}

/*
 * Describes one GraphQL mutation in the shape the Apollo runtime expects: the query text,
 * operation name and id, response adapter and variable writer. The runtime sends document() with
 * the variables that serializeVariables writes, then reads the reply through adapter() into
 * CancelUserOrderAftersaleData.
 */
package app.order3

import api.input.CancelUserOrderAftersaleV1Input
import app.graphql.adapter.CancelAftersaleMutationAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CancelUserOrderAftersaleMutation(val input: CancelUserOrderAftersaleV1Input) : Mutation<CancelUserOrderAftersaleData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<CancelUserOrderAftersaleData> =
        CancelAftersaleMutationAdapter.obj()

    override fun id(): String =
        "bb408f97f20e02801214cfa1662066dee8d1ab0a71d4da7eef442262e56eff37"

    /**
     * The $input placeholder must match the "input" name written in serializeVariables, and the
     * reply selects only success through the ResponseFields fragment.
     */
    override fun document(): String =
        "mutation CancelUserOrderAftersaleV1(\$input: CancelUserOrderAftersaleV1Input!) { cancelUserOrderAftersaleV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Writes the input value right after its name, so the pair goes into the object the caller
        // already has open.
        CompositeAdapter.idInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "CancelUserOrderAftersaleV1"
    }

    override fun toString(): String = "CancelUserOrderAftersaleV1Mutation(input=$input)"
}

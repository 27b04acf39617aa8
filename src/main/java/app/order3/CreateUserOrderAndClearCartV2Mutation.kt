/*
 * Describes the GraphQL mutation that creates a user order and clears the cart in one request.
 * Apollo calls document() or id() to send the operation and serializeVariables() to write the
 * single input variable. It then uses adapter() to turn the response into
 * CreateUserOrderAndClearCartV2Data.
 */
package app.order3

import api.input.CreateUserOrderV2Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.CreateUserOrderAndClearCartV2Adapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CreateUserOrderAndClearCartV2Mutation(
    val input: CreateUserOrderV2Input,
) : Mutation<CreateUserOrderAndClearCartV2Data> {
    /**
     * The root field is named data on a Mutation object type, matching the top-level key of a
     * GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String =
        "35f7a53d391cfc39963f88700b1f0cc7694046acccdb3429463ba7da1ca213b3"

    /**
     * Selects only identityToken and orderNo through the fragment, so the response adapter has
     * only those two fields to read.
     */
    override fun document(): String =
        "mutation CreateUserOrderAndClearCartV2(\$input: CreateUserOrderV2Input!) { createUserOrderAndClearCartV2(input: \$input) { ...CreateUserOrderV1Fields } }  fragment CreateUserOrderV1Fields on CreateUserOrderV1 { identityToken orderNo }"

    override fun name(): String = "CreateUserOrderAndClearCartV2"

    /**
     * Writes only the input variable and ignores withDefaultValues. Wrapping the adapter with
     * obj() surrounds its output with a JSON object's begin and end.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GraphQlTypeAdapter.cafeteriaOrderAdapter
            .obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<CreateUserOrderAndClearCartV2Data> = CreateUserOrderAndClearCartV2Adapter.obj()
}

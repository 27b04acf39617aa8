/*
 * Defines one GraphQL mutation for Apollo. The caller supplies a
 * CancelUserOrderAndPutBackCartV1Input, and serializeVariables writes it under the variable name
 * input. That input is sent with the fixed text from document(), and adapter() turns the response
 * data into CancelOrderData. The selection asks only for the success field of a Response, so
 * nothing else about the order comes back.
 */
package app.order3

import api.input.CancelUserOrderAndPutBackCartV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.CancelOrderAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CancelUserOrderAndPutBackCartV1Mutation(
    val input: CancelUserOrderAndPutBackCartV1Input
) :
    Mutation<CancelOrderData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String {
        return "CancelUserOrderAndPutBackCartV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This key must match the $input variable declared in document().
        writer.name("input")
        // obj() wraps the adapter with the JSON object's start and end, so the wrapped adapter
        // writes only the input's fields.
        CompositeAdapter.orderNoTypeInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<CancelOrderData> {
        return CancelOrderAdapter.obj()
    }

    override fun document(): String {
        // The \$ escapes Kotlin string templating, so the literal text $input is sent rather than
        // the value of a Kotlin variable.
        return "mutation CancelUserOrderAndPutBackCartV1(\$input: CancelUserOrderAndPutBackCartV1Input!) { cancelUserOrderAndPutBackCartV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun id(): String {
        return "98cfee88ed1f1c8cbb4c4e00e97365181b3ded8577976c04ca3616741ce3d408"
    }
}

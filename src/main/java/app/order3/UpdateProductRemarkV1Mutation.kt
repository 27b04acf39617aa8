/*
 * Describes the UpdateProductRemarkV1 GraphQL mutation for the Apollo runtime: the operation text,
 * its name and id, the adapter that parses responses into UpdateProductRemarkV1Data, and the
 * writer for its one input variable. Equality and hash follow the input alone.
 */
package app.order3

import api.input.UpdateProductRemarkV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.UpdateProductRemarkAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class UpdateProductRemarkV1Mutation(
val input: UpdateProductRemarkV1Input
) : Mutation<UpdateProductRemarkV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateProductRemarkV1Mutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun adapter(): Adapter<UpdateProductRemarkV1Data> = UpdateProductRemarkAdapter.obj()

    override fun name(): String = "UpdateProductRemarkV1"

    override fun id(): String =
    "3b813b7880ffe3a5dd94360bf57fba49c4688233f30fc437d8d1f72d8d3bc1ef"

    /**
     * The response asks only for the success flag through the ResponseFields fragment, so the
     * parsed result carries nothing else from the server.
     */
    override fun document(): String =
    "mutation UpdateProductRemarkV1(\$input: UpdateProductRemarkV1Input!) { updateProductRemarkV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * Writes the key input and then the input object through IndexedGraphQlAdapter's product
     * update adapter; the document declares $input as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    IndexedGraphQlAdapter.productUpdateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
}

override fun toString(): String = "UpdateProductRemarkV1Mutation(input=$input)"
}

/*
 * Describes the DeleteNotificationV1 GraphQL mutation for the Apollo runtime. document() gives the
 * text sent and id() its paired identifier. serializeVariables writes the single required input
 * argument. The object adapter from adapter() reads the response into DeleteNotificationV1Data,
 * whose one field holds the deleteNotificationV1 result.
 */
package app.order3

import api.input.DeleteNotificationV1Input
import app.graphql.adapter.DeleteNotificationAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class DeleteNotificationV1Mutation(val input: DeleteNotificationV1Input) : Mutation<DeleteNotificationV1Data> {
    /**
     * The root is the data object of type Mutation, matching the mutation keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<DeleteNotificationV1Data> = DeleteNotificationAdapter.obj()

    /**
     * Fixed hash that goes with the query text in document(); change both together.
     */
    override fun id(): String = "990e17de41ecbff00261ce9e8955425a963ec7aa1b0fc4cd8855fdce7520818a"

    /**
     * $input is escaped so Kotlin keeps it as literal text instead of interpolating it.
     */
    override fun document(): String = "mutation DeleteNotificationV1(\$input: DeleteNotificationV1Input!) { deleteNotificationV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * Writes the input key, then the value through GraphQlTypeAdapter.idAdapter wrapped by obj().
     * withDefaultValues is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GraphQlTypeAdapter.idAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String = "DeleteNotificationV1"
}

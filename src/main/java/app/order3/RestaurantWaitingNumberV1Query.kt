package app.order3

import api.input.RestaurantWaitingNumberV1Input
import app.graphql.adapters.GraphqlAdapter
import app.graphql.adapter.WaitingNumberAdapter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

// RestaurantWaitingNumberV1 query.

private const val OPERATION_ID =
    "7b170d06848fb11b695cf53e463b1458790d09df32458021b0d7414bd6700b0e"

/** Query for the restaurantWaitingNumberV1 field. */
data class RestaurantWaitingNumberV1Query(val input: RestaurantWaitingNumberV1Input?) : Query<WaitingNumberData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /** Query adapter. */
    override fun adapter(): Adapter<WaitingNumberData> = WaitingNumberAdapter2.obj()

    /** Operation ID. */
    override fun id(): String = OPERATION_ID

    /** Query text. */
    override fun document(): String = "query RestaurantWaitingNumberV1(\$input: RestaurantWaitingNumberV1Input) { restaurantWaitingNumberV1(input: \$input) { ...RestaurantWaitingNumberV1Fields } }  fragment RestaurantWaitingNumberV1Fields on RestaurantWaitingNumberV1 { enableCalling isLoopWaitingNumber restaurantId waitingNumber }"

    /**
     * Writes this query's variables to a JSON document using the provided [writer].
     *
     * @param writer The writer to use for the JSON document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be written before its value, and must match $input in the query text.
        writer.name("input")
        // The input is handed to the adapter even when null, matching the optional $input
        // variable.
        GraphqlAdapter.RestaurantWaitingNumberAdapter.obj().nullable().toJson(writer, customScalarAdapters, input)
    }

    /** User-friendly operation name. */
    override fun name(): String = "RestaurantWaitingNumberV1"
}

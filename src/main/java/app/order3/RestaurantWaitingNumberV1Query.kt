package app.order3

import api.input.RestaurantWaitingNumberV1Input
import app.graphql.adapter.WaitingNumberAdapter2

// RestaurantWaitingNumberV1 query.

private const val RestaurantWaitingNumberV1Query =
    "7b170d06848fb11b695cf53e463b1458790d09df32458021b0d7414bd6700b0e"

/** Query for the restaurantWaitingNumberV1 field. */
data class RestaurantWaitingNumberV1Query(val input: RestaurantWaitingNumberV1Input?) : F4.y_2 {
    /** Query adapter. */
    override fun a(): H8.g_2 = F4.c_2.b(WaitingNumberAdapter2)

    /** Operation ID. */
    override fun b(): String = RestaurantWaitingNumberV1Query

    /** Query text. */
    override fun c(): String = "query RestaurantWaitingNumberV1(\$input: RestaurantWaitingNumberV1Input) { restaurantWaitingNumberV1(input: \$input) { ...RestaurantWaitingNumberV1Fields } }  fragment RestaurantWaitingNumberV1Fields on RestaurantWaitingNumberV1 { enableCalling isLoopWaitingNumber restaurantId waitingNumber }"

    /**
     * Writes this query's variables to a JSON document using the provided [writer].
     *
     * @param writer The writer to use for the JSON document.
     */
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        // The key must be written before its value, and must match $input in the query text.
        writer.p0("input")
        // The input is handed to the adapter even when null, matching the optional $input
        // variable.
        F4.c_2.a(F4.c_2.b(PaymentSlipAdapter)).u(writer, customScalarAdapters, input)
    }

    /** User-friendly operation name. */
    override fun name(): String = "RestaurantWaitingNumberV1"
}

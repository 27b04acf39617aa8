package app.order3

import api.input.RestaurantWaitingNumberV1Input
import app.graphql.adapter.RestaurantWaitingNumberAdapter
import app.graphql.adapters.GraphqlAdapter

data class RestaurantWaitingNumberUIV1Query(
    val input: RestaurantWaitingNumberV1Input?
) : GraphQlQuery {

  override fun name(): String {
    return "RestaurantWaitingNumberUIV1"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The name is written unconditionally, so a null input goes out as an explicit JSON null, not
    // omitted.
    writer.name("input")
    // The nullable wrapper allows null here, matching the optional RestaurantWaitingNumberV1Input
    // variable (no !) in document.
    Adapters.nullable(Adapters.notNull(GraphqlAdapter.PaymentSlipAdapter)).writeTo(writer, customScalarAdapters, input)
  }

  /**
   * Requests isLoopWaitingNumber, restaurantId, text and type; the result adapter must read these.
   */
  override val document: String
    get() =
      "query RestaurantWaitingNumberUIV1(${'$'}input: RestaurantWaitingNumberV1Input) { restaurantWaitingNumberUIV1(input: ${'$'}input) { ...RestaurantWaitingNumberUIV1Fields } }  fragment RestaurantWaitingNumberUIV1Fields on RestaurantWaitingNumberUIV1 { isLoopWaitingNumber restaurantId text type }"

  override val dataAdapter: Adapter<Operation.Data>
    get() = Adapters.notNull(RestaurantWaitingNumberAdapter.instance)

  override val operationId: String
    get() = "e48d6e41078ffdca6611cd96a9c623cda258f2d7a608b9bbab45a38592f3a004"
}

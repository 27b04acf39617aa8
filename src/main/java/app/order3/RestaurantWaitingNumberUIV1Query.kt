/*
 * Defines the RestaurantWaitingNumberUIV1 query for the Apollo client, whose single input may be
 * null. serializeVariables writes that input, document() supplies the query text, and
 * RestaurantWaitingNumberAdapter turns the response into RestaurantWaitingNumberData.
 */
package app.order3

import api.input.RestaurantWaitingNumberV1Input
import app.graphql.adapter.RestaurantWaitingNumberAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RestaurantWaitingNumberUIV1Query(
    val input: RestaurantWaitingNumberV1Input?
) : Query<RestaurantWaitingNumberData> {
  /** The query with no input (the waiting numbers of every restaurant the page shows). */
  constructor() : this(null)

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


  override fun name(): String {
    return "RestaurantWaitingNumberUIV1"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // Wrapping with nullable() lets a null input be written as JSON null rather than passed to the
    // object adapter; this matches the optional $input in document(), which has no trailing !.
    GraphqlAdapter.RestaurantWaitingNumberAdapter.obj().nullable().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The selection covers isLoopWaitingNumber, restaurantId, text and type; the response adapter
   * must read these same fields.
   */
  override fun document(): String =
    
      "query RestaurantWaitingNumberUIV1(${'$'}input: RestaurantWaitingNumberV1Input) { restaurantWaitingNumberUIV1(input: ${'$'}input) { ...RestaurantWaitingNumberUIV1Fields } }  fragment RestaurantWaitingNumberUIV1Fields on RestaurantWaitingNumberUIV1 { isLoopWaitingNumber restaurantId text type }"

  override fun adapter(): Adapter<RestaurantWaitingNumberData> =
    RestaurantWaitingNumberAdapter.obj()

  override fun id(): String =
    "e48d6e41078ffdca6611cd96a9c623cda258f2d7a608b9bbab45a38592f3a004"
}

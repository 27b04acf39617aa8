/*
 * Defines the UpdateCartItemCountV1 GraphQL mutation for the Apollo client. The required input is
 * written under the input variable, the query text asks for an item summary plus a cart summary,
 * and UpdateCartItemCountResultAdapter parses the reply into UpdateCartItemCountData.
 */
package app.order3

import api.input.UpdateCartItemCountV1Input
import app.graphql.adapter.UpdateCartItemCountResultAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateCartItemCountV1Mutation(val input: UpdateCartItemCountV1Input) : Mutation<UpdateCartItemCountData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()


  override fun name(): String {
    return "UpdateCartItemCountV1"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The input variable is declared non-null (UpdateCartItemCountV1Input!), so the plain object
    // adapter is used and input is never null here.
    IndexedGraphQlAdapter.cartItemCountInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Fragments nest: CartAndItemSummaryV1Fields selects itemSummary and summary, summary pulls in
   * mealPointInfo, and that pulls in mealPointPrices with id, name and quantity; every fragment
   * used must be defined in this string for the server to accept it.
   */
  override fun document(): String =
    
      "mutation UpdateCartItemCountV1(${'$'}input: UpdateCartItemCountV1Input!) { updateCartItemCountV1(input: ${'$'}input) { ...CartAndItemSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemSummaryV1Fields on CartAndItemSummaryV1 { itemSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"

  override fun adapter(): Adapter<UpdateCartItemCountData> =
    UpdateCartItemCountResultAdapter.obj()

  override fun id(): String =
    "a640c85e1bd735e0237d5909edd4cafea9ef53e0b3a2966ae9b5262f14bd8109"
}

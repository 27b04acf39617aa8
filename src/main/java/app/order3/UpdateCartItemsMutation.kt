/*
 * Defines the UpdateCartItemsV1 GraphQL mutation for Apollo: it sends one OpsCartItemsV1Input as
 * the input variable and receives per-item summaries plus the cart summary. Apollo builds the
 * request from document() or id(), writes variables through serializeVariables and decodes data
 * into UpdateCartItemsData with the adapter.
 */
package app.order3

import api.input.OpsCartItemsV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.UpdateCartItemsAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateCartItemsMutation(val input: OpsCartItemsV1Input) : Mutation<UpdateCartItemsData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Persisted-query identifier, kept paired with document() like the other operation ids.
     */
    override fun id() = "0e6eb8c1e60fbf848b9f325f1f76b5f1c02c674eac67d68f281820576dd6030b"
    override fun adapter(): Adapter<UpdateCartItemsData> = UpdateCartItemsAdapter.obj()
    /**
     * Selects updateCartItemsV1 via CartAndItemsSummaryV1Fields, which pulls item summaries (cart
     * item numbers, counts, product unique numbers) and the cart summary with prices, cart version
     * and meal point totals.
     */
    override fun document() = "mutation UpdateCartItemsV1(\$input: OpsCartItemsV1Input!) { updateCartItemsV1(input: \$input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"
    override fun name(): String = "UpdateCartItemsV1"
    /**
     * Writes the input key first, then its value through GraphqlAdapter.OpsCartItemsAdapter; the
     * name must precede the value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = writer.run { name("input"); GraphqlAdapter.OpsCartItemsAdapter.obj().toJson(this, customScalarAdapters, this@UpdateCartItemsMutation.input) }
    override fun toString(): String = "UpdateCartItemsV1Mutation(input=$input)"
}

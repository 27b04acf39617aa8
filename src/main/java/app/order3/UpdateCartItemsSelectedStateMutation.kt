package app.order3

import api.input.UpdateCartItemsSelectedStateInput
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.UpdateCartItemsSelectedStateAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.GraphQlMutation
import app.json.JsonWriter

data class UpdateCartItemsSelectedStateMutation(
	val input: UpdateCartItemsSelectedStateInput
) : GraphQlMutation {
	override fun name(): String = "UpdateCartItemsSelectedStateV1"

	/**
	 * ${'$'} keeps a literal $input instead of a Kotlin interpolation. Nested spreads such as
	 * MealPointInfoV1Fields must each be defined within this same string.
	 */
	override fun document(): String =
		"mutation UpdateCartItemsSelectedStateV1(${'$'}input: UpdateCartItemsSelectedStateV1Input!) { updateCartItemsSelectedStateV1(input: ${'$'}input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"

	/**
	 * Tied to document(); changing the query text without changing this leaves the two describing
	 * different operations.
	 */
	override fun operationId(): String =
		"7c354c9e7c4062795eaccee118ca58be35d28356fd2648d27f7a31b30ad3ad5c"

	override fun adapter(): ModeDispatcher =
		Adapters.wrapAdapter(UpdateCartItemsSelectedStateAdapter)

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The name is written before its value, and must equal the $input variable.
		writer.name("input")
		Adapters.wrapAdapter(IndexedGraphQlAdapter.basicItemsInputAdapter).toJson(writer, customScalarAdapters, input)
	}

	/**
	 * The label ends in V1Mutation, matching name() rather than the class name.
	 */
	override fun toString(): String = "UpdateCartItemsSelectedStateV1Mutation(input=$input)"
}

/*
 * Apollo mutation that changes the selected state of cart items. The runtime sends the document
 * and the fixed id. serializeVariables writes input through an indexed input adapter, and adapter
 * decodes the reply into UpdateCartItemsSelectedStateV1Data. The reply holds a summary for each
 * item and a cart-wide summary, so one call gives the screen fresh totals.
 */
package app.order3

import api.input.UpdateCartItemsSelectedStateInput
import app.graphql.adapter.UpdateCartItemsSelectedStateAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateCartItemsSelectedStateMutation(
	val input: UpdateCartItemsSelectedStateInput
) : Mutation<UpdateCartItemsSelectedStateV1Data> {
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String = "UpdateCartItemsSelectedStateV1"

	/**
	 * Each item summary carries its cart item number, count, noSelected flag and origin number.
	 * The cart summary adds actual and total price, hidden-price flags, cartVersion, isNeedSync,
	 * item count and a meal-point breakdown.
	 */
	override fun document(): String =
		"mutation UpdateCartItemsSelectedStateV1(${'$'}input: UpdateCartItemsSelectedStateV1Input!) { updateCartItemsSelectedStateV1(input: ${'$'}input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"

	override fun id(): String =
		"7c354c9e7c4062795eaccee118ca58be35d28356fd2648d27f7a31b30ad3ad5c"

	/**
	 * The response adapter is taken from a shared instance and wrapped with obj() for the object
	 * field.
	 */
	override fun adapter(): Adapter<UpdateCartItemsSelectedStateV1Data> =
		UpdateCartItemsSelectedStateAdapter.instance.obj()

	/**
	 * withDefaultValues is not read, and input is always written in full.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("input")
		// The input object is written with basicItemsInputAdapter from IndexedGraphQlAdapter, not
		// with the adapter used to read the response.
		IndexedGraphQlAdapter.basicItemsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
	}

	override fun toString(): String = "UpdateCartItemsSelectedStateV1Mutation(input=$input)"
}

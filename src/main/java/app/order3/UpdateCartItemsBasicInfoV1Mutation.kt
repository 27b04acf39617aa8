/*
 * Describes the UpdateCartItemsBasicInfoV1 mutation for Apollo. A CartBasicV1Input is sent as the
 * \$input variable. The reply, a cart-and-items summary, is read into
 * UpdateCartItemsBasicInfoV1Data by UpdateCartItemsAdapter2.
 */
package app.order3

import api.input.CartBasicV1Input
import app.graphql.adapter.UpdateCartItemsAdapter2
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateCartItemsBasicInfoV1Mutation(
    val input: CartBasicV1Input
) : Mutation<UpdateCartItemsBasicInfoV1Data> {
    /**
     * The root field is named data, typed as Mutation and has no selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<UpdateCartItemsBasicInfoV1Data> =
        UpdateCartItemsAdapter2.obj()

    override fun id(): String =
        "96f63b30881ed640eaf650d2728b9709b68689937b35e927c38fe5c3232b7661"

    /**
     * The fragments expand the result. For each item they return its number, count, selection
     * flag, origin item number and product number. For the cart they return prices, version,
     * hidden-price flags, sync flag, item count and meal point totals. The adapter must read
     * exactly these fields.
     */
    override fun document(): String =
        "mutation UpdateCartItemsBasicInfoV1(\$input: CartBasicV1Input!) { updateCartItemsBasicInfoV1(input: \$input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must equal the \$input name declared in document().
        writer.name("input")
        CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String = "UpdateCartItemsBasicInfoV1"
}

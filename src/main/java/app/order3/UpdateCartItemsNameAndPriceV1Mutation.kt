/*
 * Defines an Apollo GraphQL mutation that updates cart items and returns the cart and item
 * summaries. Apollo calls document for the query text and id to name the operation. It calls
 * serializeVariables to write the input object, and passes the response through the adapter from
 * adapter to build a CartItemsNameAndPriceUpdate. The selection set is spelled out in the query's
 * fragments, so a field added to the result type must also be added there and handled by the
 * response adapter.
 */
package app.order3

import api.input.CartBasicV1Input
import app.graphql.adapter.UpdateCartItemsAdapter3
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateCartItemsNameAndPriceV1Mutation(val input: CartBasicV1Input) : Mutation<CartItemsNameAndPriceUpdate> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<CartItemsNameAndPriceUpdate> {
        // obj wraps the adapter so that it reads and writes a whole JSON object, with its opening
        // and closing.
        return UpdateCartItemsAdapter3.obj()
    }

    /**
     * The fragments request every field the response adapter reads; removing one here leaves it
     * missing from the response.
     */
    override fun document(): String {
        return "mutation UpdateCartItemsNameAndPriceV1(\$input: CartBasicV1Input!) { updateCartItemsNameAndPriceV1(input: \$input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The field name must be written before its value, because a JSON writer inside an object
        // expects a name first.
        writer.name("input")
        CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * This fixed hash identifies the operation to Apollo, for example for persisted queries, so it
     * must change whenever the document text changes.
     */
    override fun id(): String {
        return "ce7a5415d9b5472a9f039c0f89aeabcf63867409d8309ec1a194fdad9fcbd490"
    }

    override fun name(): String {
        return "UpdateCartItemsNameAndPriceV1"
    }
}

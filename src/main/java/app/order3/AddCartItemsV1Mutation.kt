/*
 * Describes a GraphQL mutation that adds items to a cart and returns a summary of the cart and its
 * items, for the Apollo client to send and parse. The caller builds it with an input value. The
 * client then calls serializeVariables to write that input under "input", sends document() or
 * id(), and reads the response through adapter(). Equality and hashing rest on input alone, so two
 * mutations with equal input are interchangeable as keys.
 */
package app.order3

import api.input.OpsCartItemsV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.AddCartItemsAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class AddCartItemsV1Mutation(
    val input: OpsCartItemsV1Input,
) : Mutation<AddCartItemsV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()


    override fun adapter(): Adapter<AddCartItemsV1Data> {
        return AddCartItemsAdapter.obj()
    }

    override fun id(): String {
        return "862d2c2cae5a9e3ce1372a67c0a9822a7f7449563cb15871c90df9148ac1a9a6"
    }

    override fun document(): String {
        // The escaped dollar keeps Kotlin from reading $input as a string template. The text must
        // still declare the variable as OpsCartItemsV1Input! and name it input to match
        // serializeVariables.
        return "mutation AddCartItemsV1(\$input: OpsCartItemsV1Input!) { addCartItemsV1(input: \$input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        val adapter = GraphqlAdapter.OpsCartItemsAdapter.obj()
        // The whole input goes through the adapter as one value, and withDefaultValues is not
        // consulted.
        adapter.toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AddCartItemsV1Mutation && input == other.input)
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "AddCartItemsV1"
    }

    override fun toString(): String {
        return "AddCartItemsV1Mutation(input=$input)"
    }
}

package app.order3

import api.input.CartInput
import app.graphql.adapter.DeleteCartItemsAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class DeleteCartItemsV1Mutation(
    val input: CartInput
) : Mutation<DeleteCartItemsV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    // Adapter that reads the response data
    override fun adapter(): Adapter<DeleteCartItemsV1Data> = DeleteCartItemsAdapter.obj()

    // Hash identifying the operation document
    override fun id(): String = "724af664f6decede42f6e1a44685ca4ea82c32e6e2c3a1315b9a8cd3becb2fa3"

    /**
     * The document text must change together with the hash from id(). The fragments fix which cart
     * summary fields the response adapter can read.
     */
    override fun document(): String =
        "mutation DeleteCartItemsV1(\$input: DeleteCartItemsV1Input!) { deleteCartItemsV1(input: \$input) { ...CartSummaryV1Fields } }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This name must equal the $input variable declared in the document text.
        writer.name("input")
        // The document declares the input type as non-null, matching the non-null input property.
        GraphQlTypeAdapter.cartAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Must equal the operation name DeleteCartItemsV1 in the document text.
     */
    override fun name(): String = "DeleteCartItemsV1"
}

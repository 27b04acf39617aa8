package app.order3

import api.input.CartInput
import app.graphql.adapter.DeleteCartItemsAdapter
import app.graphql.adapters.InputAdapters

data class DeleteCartItemsV1Mutation(
    val input: CartInput
) : F4.s_2 {
    // Adapter that reads the response data
    override fun a(): H8.g_2 = F4.c_2.b(DeleteCartItemsAdapter)

    // Hash identifying the operation document
    override fun b(): String = "724af664f6decede42f6e1a44685ca4ea82c32e6e2c3a1315b9a8cd3becb2fa3"

    /**
     * The document text must change together with the hash from b(). The fragments fix which cart
     * summary fields the response adapter can read.
     */
    override fun c(): String =
        "mutation DeleteCartItemsV1(\$input: DeleteCartItemsV1Input!) { deleteCartItemsV1(input: \$input) { ...CartSummaryV1Fields } }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }"

    // Writes the operation variables
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        // This name must equal the $input variable declared in the document text.
        writer.p0("input")
        // The document declares the input type as non-null, matching the non-null input property.
        F4.c_2.b(InputAdapters.deleteCartItemsV1Input).u(writer, customScalarAdapters, input)
    }

    /**
     * Must equal the operation name DeleteCartItemsV1 in the document text.
     */
    override fun name(): String = "DeleteCartItemsV1"
}

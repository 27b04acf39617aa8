/*
 * Pairs a cart product with its change lists and, when present, the original product.
 */
package app.order3

data class OrderCartItemChangedListV1(
        val aggregateChangedDetails: List<AggregateChangedDetail>,
        val cartProduct: CartProduct,
        val changedDetails: List<ChangedDetail>,
        val originalProduct: OriginalProduct?
)

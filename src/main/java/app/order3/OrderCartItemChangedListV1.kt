package app.order3

/**
 * originalProduct may be null; the change lists are untyped and may be empty.
 */
data class OrderCartItemChangedListV1(
        val aggregateChangedDetails: ArrayList<Any>,
        val cartProduct: CartProduct,
        val changedDetails: ArrayList<Any>,
        val originalProduct: OriginalProduct?
)

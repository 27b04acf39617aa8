package app.order3

import app.graphql.OperationData

data class AddCartItemsV1Data(
    val addCartItemsV1: AddCartItemsSummary,
) : OperationData {
    /**
     * Labelled Data, like the other operation results in this package.
     */
    override fun toString(): String = "Data(addCartItemsV1=$addCartItemsV1)"
}

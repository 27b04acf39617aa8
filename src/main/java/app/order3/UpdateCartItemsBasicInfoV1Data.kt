package app.order3

/**
 * Prints as "Data(...)" rather than the class name, like the other operation results.
 */
data class UpdateCartItemsBasicInfoV1Data(
    val updateCartItemsBasicInfoV1: UpdateCartItemsBasicInfoV1
) : OperationData {
    override fun toString(): String = "Data(updateCartItemsBasicInfoV1=$updateCartItemsBasicInfoV1)"
}

/*
 * Holds a product remark's old and new text, its product and restaurant identifiers, and a
 * permanence flag.
 */
package api.input

data class UpdateProductRemarkV1Input(
    val afterUpdateContent: String,
    val beforeUpdateContent: String,
    val isPermanent: Boolean,
    val productId: String,
    val restaurantId: String
)

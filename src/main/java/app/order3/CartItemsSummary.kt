/*
 * Immutable value record summarizing one cart item; data-class equality compares all five fields.
 */
package app.order3

data class CartItemsSummary(
    val cartItemNo: String,
    val count: Int,
    val noSelected: Boolean,
    val originCartItemNo: String,
    val productUniqNo: String,
) {
    /**
     * The printed label drops the Cart prefix.
     */
    override fun toString(): String =
        "ItemsSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
}

/*
 * Summarizes one cart line: its count, its own and original cart item numbers, a selection flag
 * and the product number.
 */
package app.order3

data class ItemsSummary(
    val count: Int,
    val cartItemNo: String,
    val originCartItemNo: String,
    val noSelected: Boolean,
    val productUniqNo: String
) {
    // Hash and text follow the schema field order, not the constructor order.
    override fun hashCode(): Int {
        // The hash folds 31 * result + field in schema order. An Int hashes to its own value, so
        // count 2 adds 2. A Boolean hashes to 1231 for true or 1237 for false.
        var result = cartItemNo.hashCode()
        result = result * 31 + count.hashCode()
        result = result * 31 + noSelected.hashCode()
        result = result * 31 + originCartItemNo.hashCode()
        result = result * 31 + productUniqNo.hashCode()
        return result
    }

    override fun toString(): String =
        "ItemsSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
}

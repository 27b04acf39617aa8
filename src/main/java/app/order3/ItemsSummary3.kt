/*
 * Summarises one cart item: its count, cart item numbers, whether it is selected, and its product
 * number.
 */
package app.order3

data class ItemsSummary3(
    val count: Int,
    val cartItemNo: String,
    val originCartItemNo: String,
    val noSelected: Boolean,
    val productUniqNo: String
) {
    // Hashes in field order cartItemNo, count, noSelected, originCartItemNo, productUniqNo
    override fun hashCode(): Int {
        // The hash starts from cartItemNo rather than from count, the first constructor field, yet
        // still covers all five fields the generated equals compares, so equal objects hash
        // equally.
        var result = cartItemNo.hashCode()
        // An Int hashes to its own value, so with count 2 this step gives the cartItemNo hash
        // times 31 plus 2.
        result = result * 31 + count.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false.
        result = result * 31 + noSelected.hashCode()
        result = result * 31 + originCartItemNo.hashCode()
        return result * 31 + productUniqNo.hashCode()
    }

    override fun toString(): String =
        "ItemsSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
}

/*
 * Summarizes one cart item: its number, origin item number, product number, quantity and a
 * selection flag.
 */
package app.order3

data class ItemSummary2(
    val cartItemNo: String,
    val count: Int,
    val noSelected: Boolean,
    val originCartItemNo: String,
    val productUniqNo: String,
) {
    override fun toString(): String =
        "ItemSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, " +
            "originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
}

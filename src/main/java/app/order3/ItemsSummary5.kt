/*
 * Summary of one cart line: its item number, origin item number, product number, count and
 * noSelected flag.
 */
package app.order3

data class ItemsSummary5(
    val cartItemNo: String,
    val count: Int,
    val noSelected: Boolean,
    val originCartItemNo: String,
    val productUniqNo: String
) {
    /**
     * Labelled ItemsSummary in output.
     */
    override fun toString(): String =
        "ItemsSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, " +
            "originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
}

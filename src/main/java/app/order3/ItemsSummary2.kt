/*
 * Summarises one cart item's count and selection flag, along with its own cart item number and the
 * one it originated from; toString prints it as ItemsSummary.
 */
package app.order3

data class ItemsSummary2(
    val cartItemNo: String,
    val count: Int,
    val noSelected: Boolean,
    val originCartItemNo: String,
    val productUniqNo: String
) {
    override fun toString(): String {
        return "ItemsSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
    }
}

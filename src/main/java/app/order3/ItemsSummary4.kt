/*
 * Summarises one cart item by its cart item number, the origin number, the product number, a count
 * and the noSelected flag.
 */
package app.order3

data class ItemsSummary4(
  val cartItemNo: String,
  val count: Int,
  val noSelected: Boolean,
  val originCartItemNo: String,
  val productUniqNo: String,
) {
  override fun toString(): String =
      "ItemsSummary(cartItemNo=$cartItemNo, count=$count, noSelected=$noSelected, originCartItemNo=$originCartItemNo, productUniqNo=$productUniqNo)"
}

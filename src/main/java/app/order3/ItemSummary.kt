/*
 * Read-only item summary: count, id, name, optional price text and the selected price details.
 */
package app.order3

data class ItemSummary(
  val count: Int,
  val id: String,
  val name: String,
  val price: String?,
  val selectedPriceInfo: SelectedPriceInfo2?
) {
  override fun toString(): String =
      "Item(count=$count, id=$id, name=$name, price=$price, selectedPriceInfo=$selectedPriceInfo)"
}

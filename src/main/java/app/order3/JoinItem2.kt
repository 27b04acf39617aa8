/*
 * Describes a joined item by id and text price, its affected item strings, its SelectedPriceInfo4
 * and a meal-point info that may be null.
 */
package app.order3

data class JoinItem2(
  val affectedItems: List<String>,
  val id: String,
  val mealPointInfo: MealPointInfo5?,
  val price: String,
  val selectedPriceInfo: SelectedPriceInfo4,
) {
  override fun toString(): String =
      "JoinItem(affectedItems=$affectedItems, id=$id, mealPointInfo=$mealPointInfo, price=$price, selectedPriceInfo=$selectedPriceInfo)"
}

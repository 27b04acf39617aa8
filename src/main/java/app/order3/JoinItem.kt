/*
 * Holds a selectable item with the groups and items it affects, its inventory and limit ids, and
 * its prices.
 */
package app.order3

import app.model3.MenuRemoteRoot

data class JoinItem(
  val affectedGroups: List<String>,
  val affectedItems: List<String>,
  override val id: String,
  val inventoryId: String,
  val limitId: String,
  override val mealPointInfo: MealPointInfo4?,
  val price: String,
  override val selectedPriceInfo: SelectedPriceInfo3,
) : MenuRemoteRoot

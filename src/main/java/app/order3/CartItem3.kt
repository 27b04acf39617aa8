/*
 * Holds one cart item's fields immutably and exposes them through three model interfaces, so code
 * written against any of those interfaces can read the same object.
 */
package app.order3

import app.model3.CartItem
import app.model3.PriceInfo
import app.model3.CartItemFlags

data class CartItem3(
  override val constraint: Constraint6?,
  override val defaultCount: Int,
  val extra: ProductExtra2?,
  override val id: String,
  override val inventoryInfo: InventoryInfo8?,
  override val isDefault: Boolean,
  val isDisabled: Boolean,
  override val name: String,
  override val priceInfo: PriceAlternatives2?
) : CartItem, PriceInfo, CartItemFlags {
  /**
   * Labels the output as Item rather than CartItem3, while still listing all nine properties.
   */
  override fun toString(): String =
      "Item(constraint=$constraint, defaultCount=$defaultCount, extra=$extra, id=$id, inventoryInfo=$inventoryInfo" +
          ", isDefault=$isDefault, isDisabled=$isDisabled, name=$name, priceInfo=$priceInfo)"
}

/*
 * Describes one item with its price, inventory, limit strategy and optional meal point info, and
 * implements both ItemSource and ItemDetail. The ids in affectedItems stay a typed list here but
 * are handed out untyped through affectedItems2. getAffectedItems answers with priceInfo instead
 * of the id list.
 */
package app.order3

import app.model3.AlternativesProvider
import app.model3.ItemDetail
import app.model3.ItemSource

data class Item2(
   val affectedItems:List<String>,
   override val extra:ProductExtra,
   override val id:String,
   override val inventoryInfo: InventoryInfo2,
   override val isDisabled:Boolean,
   override val limitStrategy: LimitStrategy3,
   override val mealPointInfo: MealPointDetail?,
   val priceInfo:PriceInfo2,
):ItemSource, ItemDetail{
   /**
    * priceInfo itself is returned as the AlternativesProvider, so PriceInfo2 has to implement that
    * interface for this to compile.
    */
   override val getAffectedItems: AlternativesProvider get() = priceInfo
   /**
    * Returns the affectedItems list itself, typed as List<Any>.
    */
   override val affectedItems2: List<Any> get() = affectedItems

   override fun toString(): String =
      "Item(affectedItems=$affectedItems, extra=$extra, id=$id, inventoryInfo=$inventoryInfo, isDisabled=$isDisabled, limitStrategy=$limitStrategy, mealPointInfo=$mealPointInfo, priceInfo=$priceInfo)"
}

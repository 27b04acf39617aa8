package app.order3

import app.model3.ProductData
import app.model3.UndeliveredProductInfo

data class UndeliveredProduct3(
  override val count: Int,
  override val countText: String?,
  val extraValues: List<Any?>?,
  val id: String,
  val image: Image10?,
  override val infos: ArrayList<String>,
  override val mealPointTotal: Long?,
  override val name: String,
  override val priceText: String?,
  override val refundFlag: Boolean,
  override val uniqueNo: String,
  override val unitMealPoint: Long?,
  override val unitPrice: String?
) : ProductData, UndeliveredProductInfo {
  /**
   * Log output is labelled "UndeliveredProduct", without the class-name suffix.
   */
  override fun toString(): String =
      "UndeliveredProduct(count=$count, countText=$countText, extraValues=$extraValues, id=$id, image=$image" +
          ", infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText" +
          ", refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}

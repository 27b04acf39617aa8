/*
 * Describes one undelivered product line with its count, prices, meal points and infos for
 * ProductData and UndeliveredSource. countText, extraValues, image, mealPointTotal, priceText,
 * unitMealPoint and unitPrice may be null. productId, extraValues, image and refundFlag are not
 * overrides.
 */
package app.order3

import app.model3.ProductData
import app.model3.UndeliveredSource

data class UndeliveredProduct2(
   override val count:Int,
   override val countText:String?,
   val extraValues:List<ExtraValue3>?,
   val productId:String,
   val image:ImageListWithDefault?,
   override val infos:List<String>,
   override val mealPointTotal:Long?,
   override val name:String,
   override val priceText:String?,
   val refundFlag:Boolean,
   override val uniqueNo:String,
   override val unitMealPoint:Long?,
   override val unitPrice:String?,
):ProductData, UndeliveredSource{
   /**
    * Exposes refundFlag under the isRefundFlag name the interface expects.
    */
   override val isRefundFlag: Boolean get() = refundFlag

   /**
    * Prints productId as id and labels the class UndeliveredProduct.
    */
   override fun toString(): String =
      "UndeliveredProduct(count=$count, countText=$countText, extraValues=$extraValues, id=$productId, image=$image, infos=$infos, mealPointTotal=$mealPointTotal, name=$name, priceText=$priceText, refundFlag=$refundFlag, uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}

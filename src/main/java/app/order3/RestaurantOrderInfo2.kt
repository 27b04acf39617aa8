/*
 * Holds one restaurant's part of an order: its id and name, call status, optional call number and
 * logo, products, optional plate products and the undelivered product list. The same properties
 * back both RestaurantOrderSource and RestaurantOrderDetail, so changing a type here changes both
 * views.
 */
package app.order3

import api.input.CallStatus
import app.model3.RestaurantOrderDetail
import app.model3.RestaurantOrderSource

data class RestaurantOrderInfo2(
   override val callNumberInfo: CallNumberInfo3?,
   override val displayType: CallStatus,
   override val logo: Logo5?,
   override val plateProducts:List<PlateProductData>?,
   override val products:List<Product2>,
   override val restaurantId:String,
   override val restaurantName:String,
   override val undeliveredProducts:List<UndeliveredProduct2>,
): RestaurantOrderSource, RestaurantOrderDetail{
   /**
    * toString prints every field and labels the class RestaurantOrderInfo.
    */
   override fun toString(): String =
      "RestaurantOrderInfo(callNumberInfo=$callNumberInfo, displayType=$displayType, logo=$logo, plateProducts=$plateProducts, products=$products, restaurantId=$restaurantId, restaurantName=$restaurantName, undeliveredProducts=$undeliveredProducts)"
}

/*
 * Product detail fields shared by MenuRemoteDetail and MenuRemoteInfo; only images and properties
 * may be null, and the data class toString is kept.
 */
package app.order3

import app.model3.MenuRemoteDetail
import app.model3.MenuRemoteInfo

data class ProductDetail(
   override val description:String,
   override val groups:Groups,
   override val id:String,
   override val images:ImageCollection?,
   override val inventoryInfo: InventoryInfo3,
   override val limitStrategy: LimitStrategy4,
   override val measureInfo:MeasureInfo,
   override val name:String,
   override val properties: Properties2?,
):MenuRemoteDetail, MenuRemoteInfo

/*
 * Immutable remote menu item detail that satisfies both MenuRemoteDetail and MenuRemoteInfo from
 * one set of fields. Images and properties may be null, while groups, inventory, limit strategy
 * and measure info are always present.
 */
package app.order3

import app.model3.MenuRemoteDetail
import app.model3.MenuRemoteInfo

data class ProductDetail2(
	override val description: String,
	override val groups: Groups2,
	override val id: String,
	override val images: Images?,
	override val inventoryInfo: InventoryInfo6,
	override val limitStrategy: LimitStrategy6,
	override val measureInfo: MeasureInfo2,
	override val name: String,
	override val properties: DishProperties?
) : MenuRemoteDetail, MenuRemoteInfo {
	override fun toString(): String =
		"ProductDetail(description=$description, groups=$groups, id=$id, images=$images, inventoryInfo=$inventoryInfo, limitStrategy=$limitStrategy, measureInfo=$measureInfo, name=$name, properties=$properties)"
}

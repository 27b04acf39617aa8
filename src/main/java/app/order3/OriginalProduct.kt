/*
 * Details of a product through MenuRemoteDetail; images and properties may be null, and the
 * default data class toString lists all nine fields.
 */
package app.order3

import app.model3.MenuRemoteDetail

data class OriginalProduct(
        override val description: String,
        override val groups: Groups3,
        override val id: String,
        override val images: Images2?,
        override val inventoryInfo: InventoryInfo10,
        override val limitStrategy: LimitStrategy9,
        override val measureInfo: MeasureInfo5,
        override val name: String,
        override val properties: DishProperties3?
) : MenuRemoteDetail

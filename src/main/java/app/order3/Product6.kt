/*
 * Immutable menu product detail exposed through MenuRemoteDetail; only images and properties may
 * be null, and every other field is required.
 */
package app.order3

import app.model3.MenuRemoteDetail

data class Product6(
  override val description: String,
  override val groups: GroupSet,
  override val id: String,
  override val images: ImageCollection2?,
  override val inventoryInfo: InventoryInfo7,
  override val limitStrategy: LimitStrategy7,
  override val measureInfo: MeasureInfo3,
  override val name: String,
  override val properties: DishProperties2?
) : MenuRemoteDetail {
  /**
   * Prints under the label Product rather than Product6, listing every field.
   */
  override fun toString(): String =
      "Product(description=$description, groups=$groups, id=$id, images=$images, inventoryInfo=$inventoryInfo" +
          ", limitStrategy=$limitStrategy, measureInfo=$measureInfo, name=$name, properties=$properties)"
}

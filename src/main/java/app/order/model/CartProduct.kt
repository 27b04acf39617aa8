package app.order.model

import com.lorrara.android.data.model.Price

/**
 * Only sku, specList and originProduct may be null. Spec lists and imageMap are star-projected, so
 * elements need casts.
 */
data class CartProduct(
    val cartItemNo: String,
    val productId: String,
    val inventoryId: String,
    val menuSectionId: String,
    val sku: Sku?,
    val name: String,
    val vipPrice: Price,
    val originalPrice: Price,
    val count: Int,
    val specList: List<CartSpecGroup>?,
    val originSpecList: List<*>,
    val remark: String,
    val measure: Measure,
    val imageMap: Map<*, *>,
    val restaurantId: String,
    val menuCalendarId: String,
    val attachInfo: ProductAttachInfo,
    val originProduct: Product?,
    val showProductImage: Boolean,
) {
    /** The cart line's own id (its cart item number), as the cart checks compare lines. */
    val id: String get() = cartItemNo

    /** Whether this line holds [product] from the same menu section. */
    fun isSameProduct(product: Product): Boolean =
        productId == product.id && menuSectionId == product.attachInfo.sectionId
}

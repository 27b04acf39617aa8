/*
 * Holds one cart line as a data class that satisfies MenuRemote, so menu code can treat it as a
 * menu product while cart-only fields stay with it.
 */
package app.order3

import app.model3.MenuRemote

data class CartProduct(
    val actualTotalPrice: String,
    override val attachInfo: CartAttachInfo,
    override val cartItemNo: String,
    override val count: Int,
    override val groups: List<MealGroup>,
    override val hideProductImage: Boolean,
    override val inventoryId: String,
    override val joinItem: List<JoinItem>,
    val limitId: String,
    val mealPlanId: String,
    override val measureInfo: MeasureInfo4,
    override val menuCalendarId: String,
    override val menuSectionId: String,
    val noSelected: Boolean?,
    override val productDetail: ProductDetail?,
    override val productId: String,
    override val productName: String,
    override val remark: String,
    override val restaurantId: String,
    val showTotalPrice: String,
    val uniqNo: String
) : MenuRemote

/*
 * Holds one cart line with its prices, counts, groups and product fields, most of which fill the
 * MenuRemote contract. Prices are kept as strings, and only noSelected and productDetail may be
 * null.
 */
package app.order3

import app.model3.MenuRemote

/**
 * The fields without override (actualTotalPrice, limitId, mealPlanId, noSelected, showTotalPrice,
 * uniqNo) are extra to MenuRemote. Data-class equals and hashCode still use all twenty-one fields.
 */
data class CartItem2(
    val actualTotalPrice: String,
    override val attachInfo: MenuCalendarInfoData,
    override val cartItemNo: String,
    override val count: Int,
    override val groups: List<MealGroup2>,
    override val hideProductImage: Boolean,
    override val inventoryId: String,
    override val joinItem: List<JoinItem3>,
    val limitId: String,
    val mealPlanId: String,
    override val measureInfo: MeasureInfo6,
    override val menuCalendarId: String,
    override val menuSectionId: String,
    val noSelected: Boolean?,
    override val productDetail: ProductDetail2?,
    override val productId: String,
    override val productName: String,
    override val remark: String,
    override val restaurantId: String,
    val showTotalPrice: String,
    val uniqNo: String
) : MenuRemote {
    /**
     * Prints under the name Item rather than the class name, listing every field in declaration
     * order.
     */
    override fun toString(): String =
        "Item(actualTotalPrice=$actualTotalPrice, attachInfo=$attachInfo, cartItemNo=$cartItemNo, count=$count, " +
            "groups=$groups, hideProductImage=$hideProductImage, inventoryId=$inventoryId, joinItem=$joinItem, " +
            "limitId=$limitId, mealPlanId=$mealPlanId, measureInfo=$measureInfo, menuCalendarId=$menuCalendarId, " +
            "menuSectionId=$menuSectionId, noSelected=$noSelected, productDetail=$productDetail, " +
            "productId=$productId, productName=$productName, remark=$remark, restaurantId=$restaurantId, " +
            "showTotalPrice=$showTotalPrice, uniqNo=$uniqNo)"
}

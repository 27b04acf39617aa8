/*
 * One restaurant's slice of an order: its identity, order number, status, optional head and logo
 * images, untyped image lists, and the ordered products.
 */
package app.model4

import java.util.ArrayList

data class OrderRestaurantList(
    val cdnImages: ArrayList<*>,
    val enableImage: Boolean,
    val headImage: HeadImage?,
    val imageCdnKey: String,
    val imageList: ArrayList<*>,
    val logoImage: LogoImage?,
    val orderNo: String,
    val productList: ArrayList<ProductList>,
    val restaurantId: String,
    val restaurantName: String,
    val rowNo: String,
    val status: String,
)

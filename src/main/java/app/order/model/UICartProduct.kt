/*
 * Gathers what one cart product line shows: its name and SKU, two prices, count, images and
 * measure. The spec lists, remark and meal point may each be null.
 */
package app.order.model

import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.Price

data class UICartProduct(
    val name: String,
    val skuName: String,
    val vipPrice: Price,
    val originalPrice: Price,
    val isDefaultImage: Boolean,
    val count: Int,
    val imageMap: Map<*, *>,
    val cartSpecList: List<CartSpecGroup>?,
    val originProductSpecList: List<*>?,
    val remark: String?,
    val measure: String,
    val mealPoint: MealPoint?
)

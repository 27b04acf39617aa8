/*
 * Describes a product that was not delivered, with its counts, prices, meal points and a refund
 * flag.
 */
package app.order3

import app.model3.ProductData
import app.model3.UndeliveredItem

/**
 * Besides the interface fields, it adds id, image and extraValues, which neither ProductData nor
 * UndeliveredItem is given here to require.
 */
data class UndeliveredProduct(override val count: Int, override val countText: String?,
                              val extraValues: List<ExtraValue2>?, val id: String, val image: ImageList?, override val infos: List<String>,
                              override val mealPointTotal: Long?, override val name: String, override val priceText: String?, override val refundFlag: Boolean, override val uniqueNo: String, override val unitMealPoint: Long?, override val unitPrice: String?) : ProductData, UndeliveredItem

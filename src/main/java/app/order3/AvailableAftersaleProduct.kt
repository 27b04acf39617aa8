package app.order3

import app.model3.ProductData
import java.util.ArrayList

// 订单商品
data class AvailableAftersaleProduct(
  override val count: Int,
  override val countText: String?,
  val extraValues: List<ExtraValue5>?,
  val id: String,
  val image: CdnImageSet?,
  override val infos: ArrayList<SubTitle>,
  override val mealPointTotal: Long?,
  override val name: String,
  override val priceText: String?,
  val refundFlag: Boolean,
  override val uniqueNo: String,
  override val unitMealPoint: Long?,
  override val unitPrice: String?,
) : ProductData

/*
 * Holds one takeaway order: client, order numbers, status, type, payment status and currency. It
 * also keeps its times as plain strings, along with delivery details, owner, prices and tableware.
 */
package app.model4

import app.request.CurrencyCode
import app.request.OrderStatus
import app.request.OrderType
import api.input.PayStatus
import app.request.UserOrderModelVersion

/**
 * With no custom toString, the data class prints, compares and hashes over every field, and lists
 * are compared by content.
 */
data class TakeawayOrderList(
  val additionalPriceList: ArrayList<Any>,
  val clientId: String,
  val clientName: String,
  val clientOrderNo: String,
  val creator: MemberCreator?,
  val currency: CurrencyCode,
  /** 配送地址 */
  val deliveryAddress: DeliveryAddress2?,
  val deliveryDestination: DeliveryDestination?,
  val discountPriceList: ArrayList<Any>,
  val feedbackId: String,
  val mealPlan: MealPlan?,
  val modelVersion: UserOrderModelVersion,
  val orderNo: String,
  val orderRestaurants: OrderRestaurantList2?,
  val orderStatus: OrderStatus,
  val orderTime: String,
  val orderType: OrderType,
  /** 个人信息 */
  val owner: Owner2?,
  val payDueTime: String,
  val payStatus: PayStatus,
  val priceInfo: PriceInfo?,
  val remark: String,
  val tablewareList: ArrayList<TablewareList>,
  val targetTime: String,
)

/*
 * Implements OrderSummary with status, timing, and per-restaurant and per-section details;
 * actualPrice and unpaidInfo are nullable, so callers must handle their absence.
 */
package app.order3

import api.input.OrderStatus
import api.input.PayStatus
import app.model3.OrderSummary

data class OrderInfo(
    override val actualPrice: String?,
    override val orderStatus: OrderStatus,
    override val payStatus: PayStatus,
    override val restaurantOrderInfos: List<RestaurantOrderInfo>,
    override val sectionInfos: List<SectionInfo>,
    override val targetTime: String,
    override val unpaidInfo: UnpaidInfo?
) : OrderSummary

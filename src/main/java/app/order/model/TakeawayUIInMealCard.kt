/*
 * Takeaway figures for a meal card: closing time, days before, and total and ready order counts.
 */
package app.order.model

data class TakeawayUIInMealCard(val closeTime: String, val dayBefore: Int, val orderCount: Int, val readyOrderCount: Int)

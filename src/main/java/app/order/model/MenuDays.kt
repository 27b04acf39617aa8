package app.order.model

import api.input.ContentType

/**
 * The menu collector's version of a meal plan list: its days, each with its items, orders and the
 * restaurants' records.
 */
data class MenuDay(
    val date: String,
    val count: Int,
    val status: Boolean,
    val items: List<MenuDayItem>,
    val orders: List<MenuDayOrder>,
    val restaurants: List<MenuDayRestaurant>
)

data class MenuDayItem(val id: String?)

data class MenuDayOrder(val type: ContentType)

data class MenuDayRestaurant(val records: List<MenuDayRecord>)

/** createdAt: epoch milliseconds. */
data class MenuDayRecord(val createdAt: Long)

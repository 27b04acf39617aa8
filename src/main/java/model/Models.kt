package model

import api.input.OperatingStatus
import enums.RestaurantType

/** Where a product sheet was opened from. */
enum class EntrySource { Menu, Cart, Search }

/** A reminder the user can set: its id and whether it is on. */
data class ReminderSetting(val id: String, val status: Boolean)

/** A restaurant of the list page with its opening status. */
data class Restaurant(val id: String, val name: String, val statusInfo: StatusInfo) {
    data class StatusInfo(val operatingStatus: OperatingStatus, val type: RestaurantType)
}

/** A restaurant's opening hours card: its open time slots. */
data class TimeCard(val title: String, val openTimeList: List<String>)

/** An account the user can pick in the login's account lists (a company member account). */
typealias Account = app.order.model.ClientMemberAccount

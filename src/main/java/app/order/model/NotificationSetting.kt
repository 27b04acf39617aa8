package app.order.model

/**
 * orderRemindList holds the client's meal-plan reminders.
 */
data class NotificationSetting(
    val accountChangedRemind: Boolean,
    val arrivedRemind: Boolean,
    val aftersaleRemind: Boolean,
    val orderRemindList: List<OrderRemind>
)

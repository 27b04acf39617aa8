package app.order.model

/**
 * orderRemindList is untyped, so readers must cast its elements.
 */
data class NotificationSetting(
    val accountChangedRemind: Boolean,
    val arrivedRemind: Boolean,
    val aftersaleRemind: Boolean,
    val orderRemindList: List<Any>
)

package app.order.model

import api.input.StatusType

/**
 * The order page's status header. showReminder is the reminder text (the reminder item shows while it is
 * non-empty, and does not come with the status from the server); isAllowApply lets the after-sale application
 * entry show (the order's after-sale info, OrderDetailMapper).
 */
data class OrderStatusInfo(
    val title: String,
    val desc: String,
    val type: StatusType,
    val showReminder: String = "",
    val isAllowApply: Boolean = false,
) {
    /** The status header's (ComposeScreenItems kind 14) name for [desc]. */
    val content: String get() = desc
}

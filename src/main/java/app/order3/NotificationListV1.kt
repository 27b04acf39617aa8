/*
 * Notification record with text, string times, a read flag, an Extra6 payload and typed action and
 * platform; it keeps the generated toString.
 */
package app.order3

import api.input.OrderType2
import api.input.PlatformType

data class NotificationListV1(
    val actionType: OrderType2,
    val content: String,
    val createTime: String,
    val extra: Extra6,
    val id: String,
    val isRead: Boolean,
    val startTime: String,
    val subTitle: String,
    val title: String,
    val type: PlatformType
)

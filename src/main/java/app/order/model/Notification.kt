package app.order.model

import api.input.OrderType2
import api.input.PlatformType

/**
 * createTimeStamp is kept as a String and is never parsed here.
 */
data class Notification(
    val content: String,
    val createTimeStamp: String,
    val subTitle: String,
    val id: String,
    val type: PlatformType,
    val actionType: OrderType2,
    val isRead: Boolean,
    val title: String,
    val extra: OrderExtra,
) {
    /** The notification reducers' name for [id] (SettingsReducer). */
    val notifId: String get() = id

    /** The notification row's tap (MultiCaseLambda 4) names: the subtitle as the detail's dynamic text, the creation time. */
    val dynamicText: String get() = subTitle
    val time: String get() = createTimeStamp

    /** The notification card's names (app.order.ui2.OrderDetail2.orderStatusCard): the content as its message, the
     * platform type as its sender, the title as its subject, the subtitle as its detail, the creation time (epoch ms). */
    val message: String get() = content
    val senderType: PlatformType get() = type
    val subject: String get() = title
    val detail: String get() = subTitle
    val createdAt: String get() = createTimeStamp
}

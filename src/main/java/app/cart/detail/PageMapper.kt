/*
 * Maps a notification list response into a paged model. Entries that fail to convert are skipped,
 * and the next page offset is worked out from the raw page size.
 */
package app.cart.detail

import androidx.compose.runtime.Composable
import app.order3.ContentPreview
import app.order3.NotificationListData
import app.order.model.CommonNotificationPager
import app.order.model.NotificationItem
import app.order.model.OrderExtra

/**
 * Calls the given composable directly and adds no layout of its own.
 */
@Composable
fun content(content: @Composable () -> Unit) {
    content()
}

fun NotificationListData.toCommonNotificationPager(): CommonNotificationPager {
    // Dropped items do not lower the count used by the page-size check below.
    val items = notificationList.mapNotNull {
        try {
            it.toNotificationItem()
        } catch (_: Exception) {
            null
        }
    }
    // A full page of 50 means more may follow; "0" marks the end.
    val nextNotifId = if (items.isNotEmpty() && notificationList.size % 50 == 0) {
        // The offset is the id of the last item that mapped successfully. For example, 50 raw
        // entries with 48 mapped gives the 48th item's id, while 30 raw entries gives "0".
        items[items.lastIndex].notifId
    } else {
        "0"
    }
    return CommonNotificationPager(
        offsetId = nextNotifId,
        notificationList = items
    )
}

fun ContentPreview.toNotificationItem(): NotificationItem {
    // The order number, order type and aftersale id stay null when extra lacks the matching info
    // object.
    return this.extra.let {
        NotificationItem(
            content = this.content,
            createTimeStamp = this.createTime,
            subTitle = this.subTitle,
            id = this.id,
            type = this.type,
            actionType = this.actionType,
            isRead = this.isRead,
            title = this.title,
            extra = OrderExtra(
                orderNo = it.orderInfo?.orderNo,
                orderType = it.orderInfo?.orderType,
                aftersaleId = it.orderAftersaleInfo?.aftersaleId
            )
        )
    }
}

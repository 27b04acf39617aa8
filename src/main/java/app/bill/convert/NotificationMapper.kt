/*
 * Builds one NotificationModelWrapper from three sources: older notifications, newer notifications
 * and corporate notices. Each source is mapped to NotificationModel on its own. The old and new
 * models are joined into one item list, which is sorted only when asked, while notices are kept in
 * a separate list. Each of the two notification sources gets its own paging status, whose cursor
 * is the id of that source's last mapped model.
 */
package app.bill.convert

import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.CorpNotice
import com.lorrara.android.common.beans.NewNotificationWrapper
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.common.beans.NotificationModelWrapper
import com.lorrara.android.common.beans.NotificationWrapper

fun mergeNotifications(
    notices: List<CorpNotice>,
    oldWrapper: NotificationWrapper,
    newWrapper: NewNotificationWrapper,
    sort: Boolean
): NotificationModelWrapper {
    val oldList = oldWrapper.notificationList
    // A null old list gives an empty list. Types other than "refund" and "consume" get an empty
    // label text.
    val oldModels = oldList?.map { notification ->
        val typeText = when (notification.type) {
            "refund" -> MyApplication.getStringOrEmpty(R.string.activity_record_refund)
            "consume" -> MyApplication.getStringOrEmpty(R.string.activity_record_pay)
            else -> ""
        }
        NotificationModel(
            notification.id.toString(),
            notification.type,
            typeText,
            notification.title,
            notification.createdAt
        ).apply {
            payload = notification.content
        }
    } ?: emptyList()
    // A new item is kept only if its type is 1 or 2, or its defaultBehavior is 1. For example,
    // type 3 with defaultBehavior 0 is dropped, while type 3 with defaultBehavior 1 is kept and
    // mapped to "unsupported".
    val newList = newWrapper.items.filter { notification ->
        notification.type == 1 ||
            notification.type == 2 ||
            notification.defaultBehavior == 1
    }
    val newModels = newList.map { notification ->
        val type = when (notification.type) {
            1 -> "balance_refund"
            2 -> "new_consume_and_refund"
            else -> "unsupported"
        }
        NotificationModel(
            notification.identifier,
            type,
            notification.title,
            notification.preview,
            notification.timestamp
        ).apply {
            payload = notification.payload.toString()
            defaultBehavior = notification.defaultBehavior
        }
    }
    // Paging continues from the last item of each source
    val oldHasMore = oldWrapper.isHasMore && oldModels.isNotEmpty()
    // A source reports more pages only when its wrapper says so and at least one model was mapped
    // from it. Otherwise the cursor is null, so an empty page never yields a cursor.
    val oldPage = NotificationModelWrapper.PageStatus(
        oldHasMore,
        if (oldHasMore) oldModels.last().id else null
    )
    val newHasMore = newWrapper.isHasMore && newModels.isNotEmpty()
    val newPage = NotificationModelWrapper.PageStatus(
        newHasMore,
        if (newHasMore) newModels.last().id else null
    )
    // Old models come first, then new ones. Without sorting, that concatenation order is returned
    // unchanged.
    val items = ArrayList(oldModels + newModels)
    if (sort && items.size > 1) {
        items.sortWith(NotificationTimeComparator())
    }
    // Notices use revisionId as their id and the fixed type "notice". They stay out of items, so
    // they are never sorted or paged.
    val noticeModels = notices.map { notice ->
        NotificationModel(
            notice.revisionId,
            "notice",
            notice.title,
            notice.content,
            notice.updatedAt
        ).apply {
            corpNamespace = notice.corpNamespace
        }
    }
    return NotificationModelWrapper(
        oldPage,
        newPage,
        noticeModels,
        items
    )
}

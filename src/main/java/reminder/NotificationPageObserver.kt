/*
 * Handles the result of loading another page of notifications for NotificationListFragment. Both
 * callbacks stop the refresh spinner first. On success the page markers are updated, and a
 * non-empty page is appended to the fragment's notifications, re-sorted and shown after the corp
 * notices.
 */
package reminder

import app.util3.DisplayUtils
import com.lorrara.android.R
import com.lorrara.android.common.beans.NotificationModelWrapper
import com.lorrara.android.common.utils.ToastHelper
import io.reactivex.disposables.Disposable
import app.ui5.CollectionUtils2 as CollectionHelper
import io.reactivex.SingleObserver
import app.bill.convert.NotificationTimeComparator

class NotificationPageObserver(private val host: NotificationListFragment) : SingleObserver<NotificationModelWrapper> {
    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the fragment's disposables lets the fragment cancel it along
        // with the others.
        host.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        host.refreshLayout.setRefreshing(false)
        ToastHelper.show(R.string.refresh_notification_fail)
    }

    override fun onSuccess(t: NotificationModelWrapper) {
        host.refreshLayout.setRefreshing(false)
        host.loadedPageStatus = t.oldPageStatus
        host.lastPageStatus = t.newPageStatus
        val list = t.notificationList
        if (CollectionHelper.isNotEmpty(list)) {
            // pendingCount grows by the page size before postUnreadCount publishes it, so 10 plus
            // a 5-item page gives 15.
            host.pendingCount += list.size
            host.postUnreadCount()
            host.notifications.addAll(list)
            host.notifications.sortWith(NotificationTimeComparator())
            // Corp notices stay first; only the notifications part is sorted by
            // NotificationTimeComparator.
            host.notificationListAdapter.setItems(host.selectedItems + host.notifications)
            host.notificationListAdapter.notifyDataSetChanged()
            host.notificationList.smoothScrollBy(0, DisplayUtils.dpToPxInt(45f))
        }
    }

}

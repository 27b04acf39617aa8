/*
 * Handles the result of a full refresh of the notification list. On success it replaces the corp
 * notices and notifications, recounts pending items, may jump to one corp notice and hides the
 * error view. On failure it shows the error view or a message. When showProgress is false, both
 * callbacks call cleanupActivity, and errors are handled only in that case.
 */
package reminder

import android.view.View
import app.di.AccountSession
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.NotificationModelWrapper
import io.reactivex.disposables.Disposable
import app.dispatch2.ResultException
import app.ui5.CollectionUtils2 as CollectionHelper
import io.reactivex.SingleObserver
class NotificationRefreshObserver(private val host: NotificationListFragment, private val showProgress: Boolean) : SingleObserver<NotificationModelWrapper> {
    override fun onSubscribe(d: Disposable) {
        host.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        if (!showProgress) {
            host.cleanupActivity()
            if (e is ResultException) {
                // A DEVICE_NOT_FOUND result shows the error view, registers a token made of
                // "fake_" plus this device's unique id, and stops there.
                if ("DEVICE_NOT_FOUND" == e.code) {
                    host.networkErrorView.visibility = View.VISIBLE
                    LorraraRequest.registerNotificationToken("fake_" + AccountSession.getInstance(host.context).deviceUniqueId)
                    return
                }
                // Other ResultExceptions show their message as a toast instead of the error view.
                host.showToast(e.errorMessage)
                return
            }
            host.networkErrorView.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(t: NotificationModelWrapper) {
        host.loadedPageStatus = t.oldPageStatus
        host.lastPageStatus = t.newPageStatus
        host.selectedItems = t.corpNoticeList
        // A set corpNoticeId scrolls the list to the matching corp notice, and after 300 ms
        // NotifyPositionRunnable highlights it. Clearing the id afterwards limits this to one
        // refresh.
        if (host.corpNoticeId != null) {
            for (i in host.selectedItems.indices) {
                val notify = host.selectedItems[i]
                if (host.corpNoticeId == notify.id) {
                    host.notificationList.scrollToPosition(i)
                    host.notificationList.postDelayed(NotifyPositionRunnable(host, i, 1), 300L)
                    break
                }
            }
            host.corpNoticeId = null
        }
        host.notifications.clear()
        val notifications = t.notificationList
        // hasMore is true exactly when this refresh returned no notifications; pendingCount then
        // becomes 0 and swipe refresh is disabled. Otherwise the list replaces notifications, so 4
        // items give pendingCount 4 and swipe refresh enabled.
        host.hasMore = CollectionHelper.isEmpty(notifications)
        host.refreshLayout.isEnabled = host.hasMore.not()
        if (host.hasMore) {
            host.pendingCount = 0
            host.postUnreadCount()
        } else {
            host.notifications = notifications
            host.pendingCount = notifications.size
            host.postUnreadCount()
        }
        host.notificationListAdapter.setItems(host.selectedItems + host.notifications)
        host.networkErrorView.visibility = View.GONE
        if (!showProgress) {
            host.cleanupActivity()
        }
    }

}

/*
 * Wraps mergeNotifications as RxJava combiner functions. The three-argument apply merges corporate
 * notices with the old and new notification lists and sorts the combined items. The two-argument
 * apply merges only the two lists, with no notices and no sorting. The CompletableObserver
 * callbacks do nothing, and two shared instances are exposed as static fields for Java callers.
 */
package app.bill.convert

import com.lorrara.android.common.api.responses.CorpNoticeResponse
import com.lorrara.android.common.beans.NewNotificationWrapper
import com.lorrara.android.common.beans.NotificationModelWrapper
import com.lorrara.android.common.beans.NotificationWrapper
import io.reactivex.disposables.Disposable

class NoticeMergeObserver : io.reactivex.functions.Function3<CorpNoticeResponse, NotificationWrapper, NewNotificationWrapper, NotificationModelWrapper>,
    io.reactivex.functions.BiFunction<NotificationWrapper, NewNotificationWrapper, NotificationModelWrapper>,
    io.reactivex.CompletableObserver {
    companion object {
        @JvmField
        val CORP_NOTICE_MERGER = NoticeMergeObserver()

        @JvmField
        val NOTIFICATION_MERGER = NoticeMergeObserver()
    }

    override fun apply(noticeWrapper: CorpNoticeResponse, oldWrapper: NotificationWrapper, newWrapper: NewNotificationWrapper): NotificationModelWrapper {
        // The notice list comes from noticeWrapper.data, and sort = true orders the combined old
        // and new items with NotificationTimeComparator.
        return mergeNotifications(noticeWrapper.data, oldWrapper, newWrapper, sort = true)
    }

    override fun apply(oldWrapper: NotificationWrapper, newWrapper: NewNotificationWrapper): NotificationModelWrapper {
        return mergeNotifications(emptyList(), oldWrapper, newWrapper, sort = false)
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }
}

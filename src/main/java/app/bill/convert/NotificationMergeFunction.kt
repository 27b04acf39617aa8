/*
 * A stateless singleton RxJava BiFunction that merges old and new notification lists through
 * mergeNotifications, with no corporate notices and no sorting. It gives the same result as the
 * two-argument apply of NoticeMergeObserver.
 */
package app.bill.convert

import com.lorrara.android.common.beans.NewNotificationWrapper
import com.lorrara.android.common.beans.NotificationModelWrapper
import com.lorrara.android.common.beans.NotificationWrapper

object NotificationMergeFunction : io.reactivex.functions.BiFunction<NotificationWrapper, NewNotificationWrapper, NotificationModelWrapper> {
    override fun apply(oldWrapper: NotificationWrapper, newWrapper: NewNotificationWrapper): NotificationModelWrapper {
        return mergeNotifications(emptyList(), oldWrapper, newWrapper, sort = false)
    }
}

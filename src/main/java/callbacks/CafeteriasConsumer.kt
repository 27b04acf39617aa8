package callbacks

import app.calendar2.CalendarPagerFragment
import app.dispatch2.ApiException
import com.lorrara.android.common.api.requests.CorpNoticeCallback
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged answer observer; kind selects the role. Written here: kind 24, the cafeterias the
 * calendar pager fetches (target: the CalendarPagerFragment): handed to [callback] when a page's
 * refresh waits for them; the pager's own fetch (no callback) only logs a failure. The other kinds
 * belong to their callers' owners, who add them here.
 */
class CafeteriasConsumer(
    @JvmField val target: CalendarPagerFragment,
    @JvmField val callback: CorpNoticeCallback?,
    @JvmField val kind: Int
) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        target.disposables.add(d)
    }

    override fun onSuccess(cafeterias: Any) {
        callback?.onResult(cafeterias)
    }

    override fun onError(e: Throwable) {
        if (callback != null && e is ApiException) callback.onError2(e) else LogUtils.logThrowable(e)
    }
}

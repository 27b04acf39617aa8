package consumers

import app.calendar2.CalendarDayFragment
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged answer observer; kind selects the role. Written here: kind 29, the end of a calendar
 * page's pull-to-refresh (target: the CalendarDayFragment): the spinner stops, whatever the
 * answer. The other kinds belong to their callers' owners, who add them here.
 */
class FragmentConsumer(@JvmField val target: Any?, @JvmField val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        (target as CalendarDayFragment).disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        (target as CalendarDayFragment).swipeRefresh?.isRefreshing = false
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
        (target as CalendarDayFragment).swipeRefresh?.isRefreshing = false
    }
}

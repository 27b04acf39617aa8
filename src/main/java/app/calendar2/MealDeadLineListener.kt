package app.calendar2

import com.lorrara.android.common.beans.MealPlanEntrance
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 0: the meal plans the account may enter (/accounts/entrance), shown to the calendar page
 * in its entrance dialog; a failed request is only logged.
 */
class MealDeadLineListener(val fragment: CalendarFragment, val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        CalendarFragment.showMealPlanDialog(fragment, result as MealPlanEntrance, false)
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
    }
}

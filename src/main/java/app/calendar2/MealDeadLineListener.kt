package app.calendar2

import app.di.AccountSession
import com.lorrara.android.common.beans.MealPlanEntrance
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 0: the meal plans the account may enter (/accounts/entrance), kept for the calendar page's
 * entrance dialog (its title opens it) and shown in it while it is open; it opens by itself only
 * while the account has groups to choose from and none is chosen, as the older calendar page's
 * filter does. A failed request is only logged.
 */
class MealDeadLineListener(val fragment: CalendarFragment, val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        val entrance = result as MealPlanEntrance
        fragment.mealPlanEntrance = entrance
        val choosing = !entrance.corpGroupList.isNullOrEmpty() && AccountSession.getInstance(fragment.context).groupData == null
        if (fragment.entranceDialog?.isShowing == true || choosing) {
            CalendarFragment.showMealPlanDialog(fragment, entrance, false)
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
    }
}

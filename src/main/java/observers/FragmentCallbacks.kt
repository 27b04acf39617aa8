package observers

import app.orders.view.CafeteriaPayFragment
import com.lorrara.android.common.beans.MealReadyReminder
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The answer to switching the meal-ready reminder on from the cafeteria pay page's alert bar
 * (ActionDispatcher kind 23 sends it; kind 26 here): the page keeps the reminder, and the bar that
 * asked for it goes once it is on.
 */
class FragmentCallbacks(val fragment: CafeteriaPayFragment, val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(value: Any) {
        val reminder = value as MealReadyReminder
        fragment.mealReadyReminder = reminder
        if (reminder.isEnabled) {
            fragment.setAlertVisible(false)
        }
    }

    override fun onError(e: Throwable) {
        fragment.showError(e)
    }
}

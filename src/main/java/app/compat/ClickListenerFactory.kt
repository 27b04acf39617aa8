package app.compat

import android.view.View
import app.calendar2.CalendarDayFragment
import app.calendar2.CalendarFragment
import app.join.JoinFragment
import app.join.RegisterClickAction
import com.lorrara.android.common.beans.UserAccount
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.WelcomeActivity
import io.reactivex.functions.Consumer

/**
 * Several listeners in one class: kind picks the role, and target is cast to the type that role
 * needs (9 CalendarDayFragment account refresh, 10 CalendarFragment retry, 11 WelcomeActivity
 * terms check failure, 21 JoinFragment contract party joined).
 */
class ClickListenerFactory(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?>, View.OnClickListener {

    override fun accept(value: Any?) {
        when (kind) {
            // The refreshed account is no longer a pure individual one: the calendar loads.
            9 -> {
                val fragment = target as CalendarDayFragment
                if (!(value as UserAccount).fetchIsPureIndividualUser()) {
                    fragment.pureIndividualView!!.visibility = View.GONE
                    fragment.loadData(true, false, null)
                }
            }
            // A failed terms check does not hold the start: it goes on as when no terms need agreeing.
            11 -> {
                LogUtils.logThrowable(value as Throwable)
                val activity = target as WelcomeActivity
                activity.updateChecking = false
                activity.showPrivacyDialog()
            }
            // Joined: the same as choosing to switch accounts.
            21 -> RegisterClickAction(target as JoinFragment, 10).invoke()
            else -> onClick(null)
        }
    }

    /** Kind 10: the meal plan entrance is asked for again. */
    override fun onClick(view: View?) {
        (target as CalendarFragment).fetchEntrance()
    }
}

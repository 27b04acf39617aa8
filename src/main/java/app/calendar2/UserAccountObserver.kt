/*
 * Observes a single result for the main activity in one of two modes chosen by index. Both modes
 * register the subscription; index 0 ignores results and errors, while any other index sets the
 * logging and Sentry user on success, logs on error, and in both cases goes on to
 * fetchStartupData.
 */
package app.calendar2

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.lorrara.android.common.beans.UserAccount
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.SentryHelper
import com.lorrara.android.home.MainActivity

class UserAccountObserver(val activity: MainActivity, val index: Int) : SingleObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
        when (index) {
            0 -> activity.disposables.add(disposable)
            else -> activity.disposables.add(disposable)
        }
    }

    override fun onError(error: Throwable) {
        when (index) {
            0 -> {
            }
            else -> {
                LogUtils.logThrowable(error)
                // Startup data is still fetched when the account request fails.
                MainActivity.fetchStartupData(activity)
            }
        }
    }

    override fun onSuccess(response: Any) {
        when (index) {
            0 -> {
            }
            else -> {
                val userAccount = response as UserAccount
                LogUtils.setUserIdentifier(userAccount.getNameForShow())
                SentryHelper.setSentryUser(activity)
                MainActivity.fetchStartupData(activity)
            }
        }
    }
}

/*
 * Reacts to a checkout result by launching SelectAccountCoroutine on Dispatchers.IO in the
 * activity's lifecycleScope, so the work is cancelled together with the activity's lifecycle.
 */
package balance.ui.actions

import androidx.lifecycle.lifecycleScope
import com.lorrara.checkout.android.balance.ui.BalanceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountLaunchLambda(
    private val activity: BalanceActivity,
    private val accountId: String,
    private val kind: Int,
) : Function2<Int, String, Unit> {

    /**
     * Both kinds do the same thing, and code and message are not read.
     */
    override fun invoke(code: Int, message: String) {
        when (kind) {
            0 -> activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = SelectAccountCoroutine(activity, accountId)
            )

            else -> activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = SelectAccountCoroutine(activity, accountId)
            )
        }
    }
}

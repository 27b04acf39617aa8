/*
 * Builds one of four balance detail pages by numeric variant and posts it on the event bus for
 * display. Variant 0 gives PersonalBalanceBillFragment, 1 SubsidyBalanceFragment, 2 MealPointPage,
 * and any other value PersonalBalancePage. Each page gets the same AccountBalanceModel in its
 * arguments Bundle and goes out in a TargetEvent with the balance's display name and 0.
 */
package app.balance2

import android.os.Bundle
import app.balance.MealPointPage
import app.balance.PersonalBalanceBillFragment
import app.balance.PersonalBalancePage
import app.balance.SubsidyBalanceFragment
import app.eventbus.EventBus
import app.model.TargetEvent
import com.lorrara.android.common.beans.AccountBalanceModel

class BalanceScreenLauncher(private val balance: AccountBalanceModel, private val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                val page = PersonalBalanceBillFragment()
                val args = Bundle().apply {
                    // All four branches use this one key, so every page reads the model under the
                    // same name.
                    putSerializable("AccountBalanceModel", balance)
                }
                page.arguments = args
                EventBus.getInstance().post(TargetEvent(page, balance.displayName, 0))
            }
            2 -> {
                val page = MealPointPage()
                val args = Bundle().apply {
                    putSerializable("AccountBalanceModel", balance)
                }
                page.arguments = args
                EventBus.getInstance().post(TargetEvent(page, balance.displayName, 0))
            }
            1 -> {
                val f = SubsidyBalanceFragment()
                val args = Bundle().apply {
                    putSerializable("AccountBalanceModel", balance)
                }
                f.arguments = args
                EventBus.getInstance().post(TargetEvent(f, balance.displayName, 0))
            }
            else -> {
                val page = PersonalBalancePage()
                val args = Bundle().apply {
                    putSerializable("AccountBalanceModel", balance)
                }
                page.arguments = args
                EventBus.getInstance().post(TargetEvent(page, balance.displayName, 0))
            }
        }
    }
}

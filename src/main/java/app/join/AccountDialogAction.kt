/*
 * Runs one of two actions on a RealNameFragment by type: 0 shows a new AccountNameSheet, any other
 * value hides the network error view and calls loadRealName(true).
 */
package app.join

import android.view.View
import com.google.android.material.bottomsheet.d_2
import com.lorrara.android.common.views.AccountNameSheet

class AccountDialogAction(val fragment: RealNameFragment, val type: Int) : () -> Unit {

    override fun invoke() {
        when(this.type) {
            0 -> run {
                val accountNameSheet = AccountNameSheet(fragment.requireContext(), d_2(this.fragment, 22))
                accountNameSheet.show()
            }
            else -> run {
                fragment.netErrorView.setVisibility(View.GONE)
                this.fragment.loadRealName(true)
            }
        }
    }
}

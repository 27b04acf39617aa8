/*
 * Watches the owner fragment's sliding amount panel: on reaching EXPANDED it may open the keyboard
 * for the amount input, and on any other state it calls setBackNavigation(false) on the owner.
 */
package app.balance

import android.view.View
import app.ui5.PageTransition
import com.lorrara.android.common.utils.LogUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class AmountPanelSlideListener(val owner: AccountBalanceFragment) :
    SlidingUpPanelLayout.SimplePanelSlideListener() {

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            LogUtils.logString(owner.toString() + "EXPANDED")
            if (owner.animateEnabled) {
                // The flag is cleared before the keyboard opens, so later expansions skip the
                // keyboard until the owner sets animateEnabled again.
                owner.animateEnabled = false
                PageTransition.showKeyboard(owner.amountInputView)
            }
        } else {
            owner.setBackNavigation(false)
        }
    }
}

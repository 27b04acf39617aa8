package app.balance

import android.view.View
import app.ui5.PageTransition
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The recharge panel's listener (MainActivity adds it with the special balance's recharge page):
 * expanded, it opens the keyboard on the amount; any other state turns back navigation off.
 */
class PanelExpandKeyboardListener(val owner: BalanceRechargeFragment) :
    SlidingUpPanelLayout.SimplePanelSlideListener() {

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            PageTransition.showKeyboard(owner.amountInput)
        } else {
            owner.setBackNavigation(false)
        }
    }
}

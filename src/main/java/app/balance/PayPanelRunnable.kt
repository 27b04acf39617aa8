package app.balance

import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The recharge page's panel actions (the page is a sliding panel of MainActivity): kind 0 the
 * notice row, 1 the cancel icon and 2 the done button (after the keyboard is hidden) each close
 * the panel, as the withdraw page's handle does.
 */
class PayPanelRunnable(private val fragment: BalanceRechargeFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }
}

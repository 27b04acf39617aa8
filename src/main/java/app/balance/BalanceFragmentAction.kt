package app.balance

import android.view.View

/**
 * Actions on the balance withdraw page. Kind 6, the click on the full trade number once it has
 * faded in (AnimatorCallbackListener mode 2): the number is hidden again and back leaves the page.
 */
class BalanceFragmentAction(val fragment: AccountBalanceFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.fullNumberShown = false
        fragment.setBackNavigation(false)
        fragment.showFullTradeNumberView.visibility = View.GONE
    }
}

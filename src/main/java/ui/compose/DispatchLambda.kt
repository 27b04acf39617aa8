package ui.compose

import androidx.compose.ui.focus.FocusManager
import app.auth4.UiState
import app.auth4.unwrapValue
import app.order3.AppLoginData
import com.lorrara.checkout.android.model.pay.Notice
import com.lorrara.checkout.android.model.recharge.BalanceAccount
import com.lorrara.checkout.android.model.refund.BalanceDetail
import disclaimer.DisclaimerViewModel
import disclaimer.Go2AppEffect
import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * Merged no-argument lambdas: [kind] selects the body, [p] and [s] hold the captured values.
 */
class DispatchLambda(val p: Any?, val s: Any?, val kind: Int) : () -> Any? {

    /**
     * The arguments are swapped on purpose: p holds onResult and s holds focusManager, as kind 9
     * expects.
     */
    constructor(focusManager: FocusManager, onResult: (Boolean) -> Unit) : this(onResult, focusManager, 9)

    @Suppress("UNCHECKED_CAST")
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(): Any? {
        // Each kind casts p and s to fixed types, so a value of the wrong type throws
        // ClassCastException here.
        when (kind) {
            0 -> {
                (p as (BalanceAccount) -> Unit)(s as BalanceAccount)
                return Unit
            }
            3 -> {
                (p as (BalanceDetail) -> Unit)(s as BalanceDetail)
                return Unit
            }
            9 -> {
                val focusManager = s as FocusManager
                val onResult = p as (Boolean) -> Unit
                focusManager.clearFocus()
                onResult(false)
                return Unit
            }
            10 -> {
                val notice = s as Notice
                (p as (Any?) -> Unit)(notice.linkDetail)
                return Unit
            }
            22 -> {
                // The disclaimer's app login loaded (MessageHandler kind 7): the effect opens the
                // app's url, as the app square's own loader does.
                val login = (p as UiState).unwrapValue() as AppLoginData
                return Go2AppEffect(login.appLoginV1.url, (s as DisclaimerViewModel).appName)
            }
        }
        // The other kinds, written for screens of another version, are kept unbuilt in left-out/.
        return Unit
    }
}

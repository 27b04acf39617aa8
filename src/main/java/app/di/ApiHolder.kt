package app.di

import app.balance.AccountBalanceFragment
import app.ui.errors.EvviDorSorryFragment
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Kind 27: the withdrawal page's answer to each typed amount (TaggedCallback kind 27 checks it):
 * the withdraw button is enabled only while the amount may be submitted.
 * Kind 4 (Action): a short while after the sorry tips page opened over it, the QR check page closes.
 */
class ApiHolder(val target: Any, val kind: Int) : Consumer<Any?>, Action {
    override fun accept(value: Any?) {
        val fragment = target as AccountBalanceFragment
        fragment.actionBtn.isEnabled = value as Boolean
    }

    override fun run() {
        when (kind) {
            4 -> (target as EvviDorSorryFragment).baseActivity.finish()
            else -> throw IllegalStateException("ApiHolder kind $kind has no Action role")
        }
    }
}

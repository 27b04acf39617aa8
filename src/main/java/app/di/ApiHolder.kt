package app.di

import app.balance.AccountBalanceFragment
import io.reactivex.functions.Consumer

/**
 * Kind 27: the withdrawal page's answer to each typed amount (TaggedCallback kind 27 checks it):
 * the withdraw button is enabled only while the amount may be submitted.
 */
class ApiHolder(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val fragment = target as AccountBalanceFragment
        fragment.actionBtn.isEnabled = value as Boolean
    }
}

package app.config

import billing.balance.bill.BalanceBillClient
import com.lorrara.android.common.utils.CheckoutWrapper

/**
 * The balance pages' settings that the host app hands in: [data] the session the pages act for (a
 * SessionData with its balance token; while none is handed in, recharge and refund start nothing),
 * [onBalanceClosed] run when the balance screen closes (BalanceActivity finishing; null tells no one).
 */
object AddressRemarkConfig {
    @JvmField
    var data: Any? = null

    @JvmField
    var onBalanceClosed: (() -> Unit)? = null

    /** The client the balance pages fetch their cards through (BalanceBillClient's card role). */
    @JvmField
    val balanceClient: Any = BalanceBillClient(0)

    /** The SDK set-up the balance launcher hands in (app.ui6.BalanceLauncher). */
    lateinit var wrapper: CheckoutWrapper

    /** The balance pages' bar style as the launcher sets it. */
    var navStyle: NavigationStyle = NavigationStyle.DEFAULT

    /** The launcher's name for [onBalanceClosed]. */
    var eventHandler: (() -> Unit)?
        get() = onBalanceClosed
        set(value) {
            onBalanceClosed = value
        }

    /** The settings in the form their readers ask for them. */
    @JvmStatic
    fun get(): AddressRemarkConfig = this
}

package app.config

import billing.balance.bill.BalanceBillClient

/**
 * The balance pages' settings that the host app hands in: [data] the session the pages act for (a
 * SessionData with its balance token; while none is handed in, recharge and refund start nothing),
 * [onBalanceClosed] run when the balance screen is destroyed (BalanceActivity; null tells no one).
 */
object AddressRemarkConfig {
    @JvmField
    var data: Any? = null

    @JvmField
    var onBalanceClosed: (() -> Unit)? = null

    /** The client the balance pages fetch their cards through (BalanceBillClient's card role). */
    @JvmField
    val balanceClient: Any = BalanceBillClient(0)

    /** The settings in the form their readers ask for them. */
    @JvmStatic
    fun get(): AddressRemarkConfig = this
}

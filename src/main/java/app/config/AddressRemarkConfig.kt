package app.config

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

    /** The settings in the form their readers ask for them. */
    @JvmStatic
    fun get(): AddressRemarkConfig = this
}

package app.config

/**
 * The balance pages' settings that the host app hands in. [onBalanceClosed] runs when the balance
 * screen is destroyed (BalanceActivity); null tells no one.
 */
object AddressRemarkConfig {
    @JvmField
    var onBalanceClosed: (() -> Unit)? = null
}

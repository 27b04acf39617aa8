package state

/** Whether the pay cashier is showing; the pay presenter clears it when the cashier closes. */
object CashierState {
    @JvmStatic
    var isShowing: Boolean = false
}

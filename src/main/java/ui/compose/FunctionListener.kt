package ui.compose

/**
 * The cashier bottom bar's click block (kind 0, the only one the cashier builds): hands the selection handler the
 * payment button the bar shows when the detail offers no other way to pay, else null, which asks for the full payment
 * list (one way pays at once, several open the choice, as the legacy pay page builds its ways to pay).
 */
class FunctionListener(val kind: Int, val owner: Any?, val onSelect: (Any?) -> Unit, val button: Any?) : (Any?) -> Unit {
    override fun invoke(component: Any?) {
        val ways = (owner as CellDialogFragment).paymentDetail?.paymentButtons.orEmpty()
        onSelect(if (ways.size > 1) null else button)
    }
}

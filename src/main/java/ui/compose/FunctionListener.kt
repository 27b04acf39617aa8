package ui.compose

/**
 * The cashier bottom bar's click block (kind 0, the only one the cashier builds): hands the payment
 * button the bar shows, or null for the full payment list, to the selection handler.
 */
class FunctionListener(val kind: Int, val owner: Any?, val onSelect: (Any?) -> Unit, val button: Any?) : (Any?) -> Unit {
    override fun invoke(component: Any?) {
        onSelect(button)
    }
}

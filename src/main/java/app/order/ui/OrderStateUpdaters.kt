package app.order.ui

import androidx.compose.runtime.MutableState

/** Web page callbacks that store what the page reports ([kind] 7: the survey page says whether it holds answers). */
class OrderStateUpdater(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> (state as MutableState<Any?>).value = value
            else -> throw IllegalArgumentException("OrderStateUpdater kind $kind")
        }
    }
}

package app.calendar

import U0.N_2
import androidx.compose.runtime.State

class CashierBaseScreen(private val source: State<*>, private val kind: Int) : (N_2) -> Unit {
    override fun invoke(scope: N_2) {
        // Kinds 0 and 1 need a numeric value and any other kind a Boolean, or the cast throws.
        when (kind) {
            0 -> scope.j((source.value as Number).toFloat())
            1 -> { scope.j((source.value as Number).toFloat()); scope.k((source.value as Number).toFloat()) }
            else -> scope.a(if (source.value as Boolean) 0.3f else 1f)
        }
    }
}

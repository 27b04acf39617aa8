package state

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

/** The initializer of a remembered state. Kind 26: a dismiss state at its initial value, with its change check. */
class StateInitLambda(
    private val initialValue: DismissValue,
    private val confirmStateChange: (DismissValue) -> Boolean,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = DismissState(initialValue, confirmStateChange)
}

package common

import androidx.compose.runtime.MutableState

/** A cell block's row tap (kind 3): opens or closes the block, then runs the block's click callback. */
class ClickAction(val onClick: () -> Any?, val expanded: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        expanded.value = expanded.value != true
        onClick()
        return Unit
    }
}

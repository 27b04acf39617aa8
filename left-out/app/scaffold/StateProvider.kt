// Not built: AnimatedVisibility's transition state reads (library internals); only StateCollectingCoroutine (left out too) builds it.
package app.scaffold

import app.dispatch5.PickerState
import kotlin.jvm.internal.Lambda

class StateProvider(
    @JvmField val state: PickerState,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kind 0 yields a Boolean exit check. Any other kind yields the state's current value.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // True once both the current and the target state are PostExit.
                val s = state
                val o = s.transitionState.current()
                val t = SentinelValues.PostExit
                return (o == t && s.targetState.value == t)
            }
        }
        return (state.currentValue())
    }
}

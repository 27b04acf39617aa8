package observers

import androidx.lifecycle.MediatorLiveData

/**
 * A MediatorLiveData source's observer, by [kind]: 20 passes each value of the current source on
 * to the [mediator] (the switch-map result).
 */
class MediatorCallback(private val mediator: MediatorLiveData<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            20 -> mediator.value = value
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

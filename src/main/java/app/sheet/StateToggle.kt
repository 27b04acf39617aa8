package app.sheet

import androidx.compose.runtime.MutableState

/** Kind 3: the after-sales form's reason row opens the reason sheet ([first]) and closes the other sheet ([second]). */
class StateToggle(private val first: MutableState<Boolean>, private val second: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first.value = true
        second.value = false
    }
}

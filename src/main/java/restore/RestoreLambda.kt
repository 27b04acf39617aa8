package restore

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

/** The restore half of a saver. Kind 7: a dismiss state from its saved value, with its change check. */
class RestoreLambda(private val kind: Int, private val confirmStateChange: (DismissValue) -> Boolean) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? = DismissState(saved as DismissValue, confirmStateChange)
}

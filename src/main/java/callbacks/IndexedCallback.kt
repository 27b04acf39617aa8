package callbacks

import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.dp

/** Kind 16: the swipe distance after which a row is dismissed, for either direction (Material's default, 56 dp). */
class IndexedCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(direction: Any?): Any? = FixedThreshold(56.dp)
}

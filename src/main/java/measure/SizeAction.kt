package measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

/**
 * The description field's placement callback (kind 8): the field's menu shows once the field has grown past
 * its 80 dp minimum height.
 */
class SizeAction(val density: Density, val visible: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        val height = with(density) { (coordinates as LayoutCoordinates).size.height.toDp().value }
        visible.value = height > 80f
        return Unit
    }
}

package layouts

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

/** The last intent row's placement callback (kind 0): stores the row's width, in dp, in [width]. */
class SizeCallback(val density: Density, val width: MutableIntState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        width.intValue = with(density) { (coordinates as LayoutCoordinates).size.width.toDp().value.toInt() }
        return Unit
    }
}

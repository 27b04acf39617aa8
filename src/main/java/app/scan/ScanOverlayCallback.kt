/*
 * Turns a layout measurement into a value written to one shared MutableState, with kind choosing
 * the calculation. Kinds 0 and 1 work as a pair: kind 0 receives a ViewFinderOverlay and installs
 * a kind 1 callback as its layout listener. That kind 1 callback then converts each reported pixel
 * size to Dp. Kinds 1 and 7 take an Int, and all other kinds take LayoutCoordinates.
 */
package app.scan

import app.cart.detail.floatToDp
import app.cart.detail.intToPx
import com.lorrara.android.foundation.ViewFinderOverlay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent

class ScanOverlayCallback(
    private val density: Density,
    private val sizeState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val overlay = it as ViewFinderOverlay
                // The new callback shares this density and sizeState, so the listener's writes
                // land in the same state the caller reads.
                overlay.setLayoutListener(ScanOverlayCallback(density, sizeState, 1))
            }
            1 -> {
                val size = it as Int
                // Density.toDp divides by the density, so 364 px at density 2 becomes 182 dp.
                sizeState.value = with(density) { size.toDp() }
            }
            2 -> {
                val pos = it as LayoutCoordinates
                // Kinds 2, 5 and 6 read the measured width, the others the height.
                sizeState.value = Dp(pos.size.width.intToPx(density) / 2)
            }
            3 -> {
                val end = it as LayoutCoordinates
                // Example: a height of 300 px at density 2 is 150 dp, and (150 - 70) / 2 stores 40
                // dp.
                sizeState.value = Dp((with(density) { end.size.height.toDp() }.value - 70) / 2)
            }
            4 -> {
                val end = it as LayoutCoordinates
                sizeState.value = Dp(end.size.height.intToPx(density) + 16)
            }
            5 -> {
                val pos2 = it as LayoutCoordinates
                sizeState.value = Dp(pos2.size.width.intToPx(density) / 2)
            }
            6 -> {
                val pos3 = it as LayoutCoordinates
                sizeState.value = Dp(pos3.size.width.intToPx(density) / 2)
            }
            7 -> {
                val height = it as Int
                sizeState.value = Dp(height.intToPx(density))
            }
            8 -> {
                val width = it as LayoutCoordinates
                // Kinds 8 and 11 store a Boolean, not a Dp, so the state must not be read as a
                // size in those cases.
                sizeState.value = width.size.height > 80.floatToDp(density)
            }
            9 -> {
                val size2 = it as LayoutCoordinates
                // Stores the child's right edge plus 12 dp: a right of 200 px at density 2 gives
                // 100 + 12 = 112 dp.
                sizeState.value = Dp(12 + with(density) { size2.boundsInParent().right.toDp() }.value)
            }
            10 -> {
                val anchor = it as LayoutCoordinates
                val scrollableBounds = anchor.parentLayoutCoordinates!!
                // Stores the distance from the anchor's left edge to the parent's right edge, plus
                // 12 dp. With no parent layout, the !! throws. Example: parent width 400 px,
                // anchor left 100 px, density 2 gives 150 + 12 = 162 dp.
                sizeState.value = Dp(12 + with(density) { (scrollableBounds.size.width - anchor.boundsInParent().left).toDp() }.value)
            }
            11 -> {
                val gravity = it as LayoutCoordinates
                sizeState.value = gravity.size.height > 80.floatToDp(density)
            }
            12 -> {
                val pos4 = it as LayoutCoordinates
                // only taken over while the stored size is still zero
                if ((sizeState.value as Dp).value == 0f) {
                    sizeState.value = with(density) { pos4.size.height.toDp() }
                }
            }
            else -> {
                // Covers every kind above 12 and every negative kind.
                val gravity2 = it as LayoutCoordinates
                sizeState.value = Dp(gravity2.size.height.intToPx(density))
            }
        }
    }
}

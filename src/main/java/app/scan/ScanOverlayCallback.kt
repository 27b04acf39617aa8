package app.scan

import app.cart.detail.intToPx
import com.lorrara.android.foundation.ViewFinderOverlay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

/**
 * One callback class serves several overlay and layout hooks; kind picks how the incoming value is
 * cast and turned into the value stored in sizeState.
 */
class ScanOverlayCallback(
    private val density: Density,
    private val sizeState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val overlay = it as ViewFinderOverlay
                // Kind 0 registers a kind 1 callback on the overlay, sharing the same density and
                // state, so later layout reports update the stored size.
                overlay.setLayoutListener(ScanOverlayCallback(density, sizeState, 1))
            }
            1 -> {
                val size = it as Int
                sizeState.value = N1.f_2(density.K(size))
            }
            4 -> {
                val end = it as j1.y_2
                sizeState.value = N1.f_2((end.p() and 4294967295L).toInt().intToPx(density) + 16)
            }
        }
    }
}

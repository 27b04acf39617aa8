package app.scan

import app.cart.detail.floatToDp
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
            2 -> {
                val pos = it as j1.y_2
                // shr 32 reads the upper 32 bits of the packed long, and the 4294967295L mask
                // reads the lower 32 bits.
                sizeState.value = N1.f_2((pos.p() shr 32).toInt().intToPx(density) / 2)
            }
            3 -> {
                val end = it as j1.y_2
                // 70 is taken off before halving, so a converted 270 stores 100.
                sizeState.value = N1.f_2((density.K((end.p() and 4294967295L).toInt()) - 70) / 2)
            }
            4 -> {
                val end = it as j1.y_2
                sizeState.value = N1.f_2((end.p() and 4294967295L).toInt().intToPx(density) + 16)
            }
            5 -> {
                val pos2 = it as j1.y_2
                sizeState.value = N1.f_2((pos2.p() shr 32).toInt().intToPx(density) / 2)
            }
            6 -> {
                val pos3 = it as j1.y_2
                sizeState.value = N1.f_2((pos3.p() shr 32).toInt().intToPx(density) / 2)
            }
            7 -> {
                val height = it as Int
                sizeState.value = N1.f_2(height.intToPx(density))
            }
            8 -> {
                val width = it as j1.y_2
                // Kinds 8 and 11 store a Boolean, not N1.f_2, so the state must not be read as a
                // size in those cases.
                sizeState.value = (width.p() and 4294967295L).toInt() > 80.floatToDp(density)
            }
            9 -> {
                val size2 = it as j1.y_2
                sizeState.value = N1.f_2(12 + density.N(j1.p0_2.f(size2).c))
            }
            10 -> {
                val anchor = it as j1.y_2
                val scrollableBounds = anchor.H()!!
                sizeState.value = N1.f_2(12 + density.N((scrollableBounds.p() shr 32).toInt() - j1.p0_2.f(anchor).a))
            }
            11 -> {
                val gravity = it as j1.y_2
                sizeState.value = (gravity.p() and 4294967295L).toInt() > 80.floatToDp(density)
            }
            12 -> {
                val pos4 = it as j1.y_2
                // only taken over while the stored size is still zero
                if (N1.f_2.a((sizeState.value as N1.f_2).a, 0f)) {
                    sizeState.value = N1.f_2(density.K((pos4.p() and 4294967295L).toInt()))
                }
            }
            else -> {
                val gravity2 = it as j1.y_2
                sizeState.value = N1.f_2((gravity2.p() and 4294967295L).toInt().intToPx(density))
            }
        }
    }
}

package coupon

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The coupon sheet's view model (ScreenContent's last kind): the sheet's confirm applies the coupon. */
class CouponViewModel : ViewModel() {
    val applied = mutableStateOf(false)

    fun apply() {
        applied.value = true
    }
}

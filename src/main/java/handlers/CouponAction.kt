package handlers

import androidx.compose.material3.SheetState
import coupon.CouponViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The coupon sheet's confirm (kind 10): applies the coupon and closes the sheet. */
class CouponAction(val kind: Int, val scope: CoroutineScope, val viewModel: CouponViewModel, val sheetState: SheetState) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.apply()
        scope.launch { sheetState.hide() }
        return Unit
    }
}

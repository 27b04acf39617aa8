/*
 * Exposes the coupon sheet's confirm and cancel buttons as a static call that takes the composer
 * and change flags.
 */
package coupon

import androidx.compose.runtime.Composer
import app.state.invokeComposable
import widgets.SheetButtons

object CouponSheets {
    /** The coupon sheet's confirm and cancel buttons. */
    @JvmStatic
    fun couponSheet(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SheetButtons(onConfirm, onDismiss) }
}

package app.dialog

import androidx.compose.runtime.Composer
import app.state.invokeComposable

/** The deduction order page's pieces in compiled form. */
object DeductionOrderComposables {
    /** The no-payment-ways message. */
    @JvmStatic
    @Suppress("FunctionName")
    fun EmptyMessage(composer: Composer, changed: Int) = invokeComposable(composer, changed) { EmptyPaymentWays() }
}

/*
 * Exposes the invoice sheet's buttons to callers that pass the composer by hand, rendering
 * SheetButtons inside invokeComposable.
 */
package invoice

import androidx.compose.runtime.Composer
import app.state.invokeComposable
import widgets.SheetButtons

object InvoiceSheets {
    /** The invoice sheet's confirm and cancel buttons. */
    @JvmStatic
    fun invoiceSheet(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SheetButtons(onConfirm, onDismiss) }
}

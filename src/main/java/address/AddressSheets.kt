/*
 * Wraps the shared SheetButtons as a compiled-form composable, run through invokeComposable with
 * the caller's composer and changed flags.
 */
package address

import androidx.compose.runtime.Composer
import app.state.invokeComposable
import widgets.SheetButtons

object AddressSheets {
    /** The address sheet's confirm and cancel buttons. */
    @JvmStatic
    fun addressSheet(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SheetButtons(onConfirm, onDismiss) }
}

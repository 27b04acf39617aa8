package app.checkout.lambda

import androidx.compose.runtime.Composer
import app.state.invokeComposable
import ui.compose.BaseBindingDialog

/** A cashier dialog's Content() as DispatchFunction2 calls it, in compiled form. */
fun BaseBindingDialog.Content(composer: Composer, changed: Int) = invokeComposable(composer, changed) { Content() }

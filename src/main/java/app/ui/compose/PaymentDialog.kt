package app.ui.compose

/** A cashier payment dialog (any of the cashier's compose dialogs) under the name its content lambda (DispatchFunction2 9) casts it to. */
typealias PaymentDialog = ui.compose.BaseBindingDialog

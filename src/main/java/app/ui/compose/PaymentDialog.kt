package app.ui.compose

/** The cashier's recharge-and-pay dialog under the name its content lambda (DispatchFunction2 9) casts it to. */
typealias PaymentDialog = ui.compose.CashierCloseDialog

package app.cashier

/** The checkout SDK's router (the activity the cashier opens over) under the balance page's name. */
typealias CashierRouter = app.payment4.CheckoutRouter

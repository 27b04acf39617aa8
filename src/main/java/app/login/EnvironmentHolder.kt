package app.login

/** The cafeteria pay page under the name its checkout-finish callback (DispatchFunction2 21) casts it to. */
typealias EnvironmentHolder = app.orders.view.CafeteriaPayFragment

package app.checkout.lambda

/** The order page's refresh on resume (DispatchFunction2 0): the order view model's RefreshEvent. */
typealias OrderRefreshEvent = RefreshEvent

package app.checkout.lambda

/** A payment's end as the order list hears it: the checkout's pay-finish event (order number, takeaway, success, message). */
typealias AddressRemark = app.checkout3.PayFinishEvent

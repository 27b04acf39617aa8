package app.payment

/** Who pays, as the QR payment page hands it to PaymentHelper.startDisburse: the checkout SDK's caller type. */
typealias PaymentSource = app.checkout.config.UserType

package com.lorrara.android.data.model

/**
 * A payment slip the server signed for a disbursement, under the name PaymentHelper.startDisburse takes it:
 * the slip the pay effects carry (its id and the signature fields handed to the checkout SDK).
 */
typealias PaymentSlip = app.order.model.PaymentSlip2

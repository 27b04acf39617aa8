package app.cart.detail

import app.model3.PaymentMethod as PaymentMethodFields
import app.order.model.PaymentMethod

/** A payment method of the payment-method queries as the payment sheets show it. */
fun PaymentMethodFields.toPaymentMethod(): PaymentMethod = PaymentMethod(iconType, name, isAvailable, subTitle)

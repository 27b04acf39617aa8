package app.paymentmethod

import androidx.lifecycle.ViewModel

/** The payment method page's view model (switchmap DispatchLambda 4); the page reads nothing from it yet. */
class PaymentMethodViewModel : ViewModel()

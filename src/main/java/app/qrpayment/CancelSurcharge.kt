package app.qrpayment

/** The user declined the surcharge with this id: the payment drops it. */
data class CancelSurcharge(val surchargeId: String) : QrPaymentEvent

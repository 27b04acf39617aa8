package order

import app.checkout3.OrderEvent

/** The order drops the surcharge with this id (the user declined it in the dialog). */
data class RemoveSurcharge(val surchargeId: String) : OrderEvent

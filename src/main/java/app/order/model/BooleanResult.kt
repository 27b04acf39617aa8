package app.order.model

/** A yes/no answer a state holds as its loaded value (the "me" page's customer-service contact). */
data class BooleanResult(val value: Boolean)

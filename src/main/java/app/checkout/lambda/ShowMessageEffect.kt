package app.checkout.lambda

import app.errors.Event

/** The order view model's effect that shows [message] (the address remark's note). */
data class ShowMessageEffect(val message: String?) : Event

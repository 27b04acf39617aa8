/*
 * Event carrying only the id of a payment slip.
 */
package app.order5

import app.errors.EventListener

data class UpdatePayStatusEvent(
    val paymentSlipId: String,
) : EventListener

/*
 * Pay result event; message defaults to null and isCreditPay to false.
 */
package app.order5

import app.errors.Event

data class PayStatusEffect(
    val success: Boolean,
    val message: String? = null,
    val isCreditPay: Boolean = false,
) : Event

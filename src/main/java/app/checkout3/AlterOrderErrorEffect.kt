/*
 * An OrderEffect carrying the UiMessage of a failed order or remember request.
 */
package app.checkout3

import app.auth4.UiMessage

data class AlterOrderErrorEffect(
    val message: UiMessage
) : OrderEffect

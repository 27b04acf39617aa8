/*
 * Immutable Event value whose only payload is a phone string.
 */
package app.auth3

import app.errors.Event

data class ChangeUserSuccessEffect(val phone: String) : Event

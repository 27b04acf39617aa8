/*
 * An AuthEvent data class holding a single phone string.
 */
package app.auth3

import app.mvi.AuthEvent

data class ChangePhoneSuccessEffect(val phone: String) : AuthEvent

/*
 * Event that carries the password the user entered for verification.
 */
package app.account.effect

import app.errors.EventListener

data class VerifyEvent(val password: String) : EventListener

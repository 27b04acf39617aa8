/*
 * Event carrying one message string, which HandleEffectCoroutine shows through messageStateNew.
 */
package app.auth3

import app.errors.Event

data class ToastAndJumpEffect(val message:String): Event

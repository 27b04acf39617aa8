/*
 * Result queued when the peer starts closing, carrying its code and reason.
 */
package app.websocket

data class Closing(val code: Int, val reason: String) : Result

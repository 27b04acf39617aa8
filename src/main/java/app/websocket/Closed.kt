/*
 * Result queued when the socket has closed, carrying its close code and reason.
 */
package app.websocket

data class Closed(val code: Int, val reason: String) : Result

/*
 * Result wrapping one received text frame, queued by SocketListener in mode 0.
 */
package app.websocket

data class TextMessage(val text: String) : Result

package app.websocket

/**
 * An event of the socket (Idle, TextMessage, Closing, Closed, Failure) as SocketListener queues it
 * on its channel.
 */
interface Result

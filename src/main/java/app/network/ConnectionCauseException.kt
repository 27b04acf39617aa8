/*
 * A ConnectException that also exposes the underlying failure through its overridden cause.
 */
package app.network

import java.net.ConnectException

class ConnectionCauseException(message: String, override val cause: Throwable?) : ConnectException(message)

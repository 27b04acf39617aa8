package app.websocket

import app.message.MessageBody

/** The body of a packet whose op is unknown, kept as read so that it is written back unchanged. */
data class UnknownResult(val raw: Map<String, Any>) : MessageBody

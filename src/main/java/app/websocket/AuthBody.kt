package app.websocket

import app.message.MessageBody

/** The body of an Auth packet: the token type and, when there is one, its value. */
data class AuthBody(val value: String?, val type: String) : MessageBody

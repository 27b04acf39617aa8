package app.websocket

import app.message.MessageBody

/** A body with no fields (heartbeats, replies), written as {}; type is the packet's op. */
data class EmptyResult(val type: MessageType) : MessageBody

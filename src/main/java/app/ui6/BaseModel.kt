package app.ui6

import app.message.MessageBody

/** The base of the socket's message models (app.websocket.WsMessage): a packet body. */
abstract class BaseModel : MessageBody

package app.message

/** The body of one socket packet (app.websocket.Packet); its op tells which kind it is. */
interface MessageBody

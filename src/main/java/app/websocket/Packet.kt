/*
 * One socket packet, made of a version, an op code, a sequence number and a typed body, which
 * PacketAdapter converts to and from JSON.
 */
package app.websocket

import app.message.MessageBody

data class Packet(val ver: Int, val op: Int, val seq: Long, val body: MessageBody)

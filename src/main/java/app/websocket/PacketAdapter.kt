/*
 * Converts Packet to and from a JSON object with ver, op, seq and body keys using Moshi. Reading
 * stores the header numbers as they appear and decodes body into a generic map. It then builds a
 * typed MessageBody, chosen by passing op to MessageTypeResolver. Writing emits the header and
 * then picks the body's shape from its runtime class.
 */
package app.websocket

import app.message.MessageBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PacketAdapter(moshi: Moshi) : JsonAdapter<Packet>() {

    /**
     * Adapter for an untyped JSON object, shared by both directions. Moshi reads its numbers as
     * Double, which is why numeric fields below are cast through Double.
     */
    val mapAdapter = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        Util.NO_ANNOTATIONS, null
    )

    override fun fromJson(reader: JsonReader): Packet? {
        var ver = 0
        var op = 0
        var seq = 0L
        // These defaults stand when a key is absent: missing numbers stay 0, and a packet with no
        // body keeps an empty UnknownResult.
        var body: MessageBody = UnknownResult(emptyMap())

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "ver" -> ver = reader.nextInt()
                "op" -> op = reader.nextInt()
                "seq" -> seq = reader.nextLong()
                "body" -> {
                    val map = mapAdapter.fromJson(reader) ?: emptyMap()
                    // op is taken as read so far, so the body is typed by the packet's own op only
                    // when "op" comes before "body" in the object; otherwise op is still 0 here.
                    when (val type = MessageTypeResolver.fromValue(op)) {
                        MessageType.Unknown -> body = UnknownResult(map)
                        MessageType.Auth -> body = AuthBody(
                            map["value"] as? String,
                            map["type"] as String
                        )
                        MessageType.SendMsg -> body = EmptyResult(MessageType.SendMsg)
                        MessageType.SendMsgReply -> body = WsMessage(
                            map["id"] as? String,
                            (map["target"] as Double).toInt(),
                            (map["code"] as Double).toInt(),
                            map["title"] as? String,
                            map["body"] as? String,
                            map["extra"] as? String
                        )
                        // These packet kinds keep no body content, and whatever map was read is
                        // discarded.
                        MessageType.Heartbeat -> body = EmptyResult(type)
                        MessageType.HeartbeatReply -> body = EmptyResult(type)
                        MessageType.AuthReply -> body = EmptyResult(type)
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Packet(ver, op, seq, body)
    }

    /**
     * A null packet writes JSON null. Otherwise the header goes out first and the body's class
     * picks its shape.
     */
    override fun toJson(writer: JsonWriter, value: Packet?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ver")
        writer.value(value.ver)
        writer.name("op")
        writer.value(value.op)
        writer.name("seq")
        writer.value(value.seq)
        writer.name("body")
        when (val data = value.body) {
            is AuthBody -> {
                writer.beginObject()
                // Optional fields are left out when null rather than written as JSON null; type is
                // always written.
                if (data.value != null) {
                    writer.name("value")
                    writer.value(data.value)
                }
                writer.name("type")
                writer.value(data.type)
                writer.endObject()
            }
            is WsMessage -> {
                writer.beginObject()
                // Properties go out under the wire's short keys: requestId as id, messageType as
                // target, statusCode as code, userId as title, sessionToken as body, errorMessage
                // as extra.
                if (data.requestId != null) {
                    writer.name("id")
                    writer.value(data.requestId)
                }
                writer.name("target")
                writer.value(data.messageType)
                writer.name("code")
                writer.value(data.statusCode)
                if (data.userId != null) {
                    writer.name("title")
                    writer.value(data.userId)
                }
                if (data.sessionToken != null) {
                    writer.name("body")
                    writer.value(data.sessionToken)
                }
                if (data.errorMessage != null) {
                    writer.name("extra")
                    writer.value(data.errorMessage)
                }
                writer.endObject()
            }
            is EmptyResult -> {
                // An empty body is written as {}, and on reading the op alone decides which body
                // type is rebuilt.
                writer.beginObject()
                writer.endObject()
            }
            is UnknownResult -> {
                // Unknown bodies are written back from the raw map kept when they were decoded.
                mapAdapter.toJson(writer, data.raw)
            }
        }
        writer.endObject()
    }
}

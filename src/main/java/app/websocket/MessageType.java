/*
 * Message types of the socket protocol, each with the int code placed in packets; Unknown holds -1
 * and is the fallback from MessageTypeResolver.
 */
package app.websocket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    Unknown(-1),
    Heartbeat(2),
    HeartbeatReply(3),
    SendMsg(4),
    SendMsgReply(5),
    Auth(7),
    AuthReply(8);

    private static final EnumEntries<MessageType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static final MessageTypeResolver Companion = new MessageTypeResolver();

    private MessageType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}

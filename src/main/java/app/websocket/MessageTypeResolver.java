/*
 * Maps an int code back to its MessageType by scanning entries in declaration order.
 */
package app.websocket;

import java.util.Iterator;

public final class MessageTypeResolver {

    public static MessageType fromValue(int value) {
        MessageType obj;
        Iterator<MessageType> iterator = MessageType.getEntries().iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (((MessageType) obj).getValue() == value) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        MessageType found = obj;
        // No match, for example code 6, yields Unknown rather than null, so callers never receive
        // null.
        if (found == null) {
            return MessageType.Unknown;
        }
        return found;
    }
}

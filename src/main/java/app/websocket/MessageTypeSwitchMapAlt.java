/*
 * Second ordinal-to-branch table with the same contents as MessageTypeSwitchMap: each constant's
 * ordinal maps to its position plus one, so Heartbeat maps to 2.
 */
package app.websocket;

public abstract class MessageTypeSwitchMapAlt {
    public static final int[] WhenMappings;

    static {
        // Sized by the current number of constants, so every ordinal that loads has a slot; unset
        // slots read 0.
        int[] mapping = new int[MessageType.values().length];
        try {
            mapping[MessageType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.Heartbeat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.HeartbeatReply.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SendMsg.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SendMsgReply.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.Auth.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.AuthReply.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mapping;
    }
}

/*
 * Lookup table from MessageType ordinal to a branch number from 1 to 7 in declaration order, the
 * kind of table used for switching over enum constants.
 */
package app.websocket;

public abstract class MessageTypeSwitchMap {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[MessageType.values().length];
        // Each entry sits in its own try so a NoSuchFieldError for one constant leaves the rest
        // filled; a missing entry stays 0.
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

/*
 * The two connection states whose changes the state logger and tracker coroutines write to the
 * log.
 */
package app.websocket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectState {
    Connected,
    UnConnected;

    private static final EnumEntries<ConnectState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

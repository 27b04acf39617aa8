/*
 * Location kinds, each carrying a lowercase raw string, exposed as Kotlin EnumEntries alongside a
 * companion instance of ClientAdapter.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationType {

    Location("location"),
    Unknown("unknown");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ClientAdapter Companion = new ClientAdapter();
    /**
     * Fixed per constant at construction; getRawValue returns it, for example "location" for
     * Location.
     */
    private final String rawValue;

    private LocationType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}

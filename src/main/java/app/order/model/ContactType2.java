/*
 * Two contact channels, Phone and Email, exposed as a Kotlin EnumEntries list in declaration
 * order.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType2 {
    Phone,
    Email;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

/*
 * The home screen's four sections, from Home through SanitationCertificate, with the entries list
 * built once at class load.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeSection {
    Home,
    FoodSafe,
    BusinessLicense,
    SanitationCertificate;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

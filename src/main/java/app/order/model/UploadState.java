/*
 * Four upload stages, Idle, Uploading, Success and Failed, exposed as a Kotlin EnumEntries list in
 * declaration order.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadState {
    Idle,
    Uploading,
    Success,
    Failed;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

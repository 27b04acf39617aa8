/*
 * Lists six storage models plus UNRECOGNIZED and UNKNOWN__, each holding its own name as raw
 * value, and registers seven of them as the GraphQL type MutantsDeliveryDestinationV1StorageModel.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum StorageModel {
    ClosetEV36("ClosetEV36"),
    ClosetW1("ClosetW1"),
    ClosetW2E("ClosetW2E"),
    /**
     * Default is an ordinary constant with raw value Default, distinct from the UNRECOGNIZED and
     * UNKNOWN__ fallbacks.
     */
    Default("Default"),
    RackV1("RackV1"),
    RackV2("RackV2"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final StorageModelCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        StorageModel[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new StorageModelCompanion();
        // Holds all eight constants except UNKNOWN__, in declaration order; entries keeps all
        // eight.
        List<String> rawValues = ListUtils.listOf(new String[]{"ClosetEV36", "ClosetW1", "ClosetW2E", "Default", "RackV1", "RackV2", "UNRECOGNIZED"});
        type = new EnumType("MutantsDeliveryDestinationV1StorageModel", rawValues);
    }

    StorageModel(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

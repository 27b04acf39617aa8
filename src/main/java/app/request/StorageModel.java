package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Default is an ordinary constant with raw value "Default", separate from the fallbacks
 * UNRECOGNIZED and UNKNOWN__.
 */
public enum StorageModel {
    ClosetEV36("ClosetEV36"),
    ClosetW1("ClosetW1"),
    ClosetW2E("ClosetW2E"),
    Default("Default"),
    RackV1("RackV1"),
    RackV2("RackV2"),
    UNRECOGNIZED("UNRECOGNIZED"),
    UNKNOWN__("UNKNOWN__");

    public static final StorageModelCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        StorageModel[] values = values();
        // entries keeps declaration order, so ClosetEV36 is first and UNKNOWN__ last. Inserting a
        // model shifts every later position.
        entries = AppLog.enumEntries(values);
        Companion = new StorageModelCompanion();
        ListUtils.listOf(new String[]{"ClosetEV36", "ClosetW1", "ClosetW2E", "Default", "RackV1", "RackV2", "UNRECOGNIZED"});
        type = new EnumType("MutantsDeliveryDestinationV1StorageModel", 1);
    }

    StorageModel(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

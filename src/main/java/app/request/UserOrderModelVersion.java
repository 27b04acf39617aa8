package app.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.ui5.ListUtils;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

/**
 * Lists model versions V0 and V1 plus UNRECOGNIZED and UNKNOWN__, each with a raw string equal to
 * its name. The static block builds an Apollo EnumType listing UNRECOGNIZED, V0 and V1 in that
 * order.
 */
public enum UserOrderModelVersion {

    UNRECOGNIZED("UNRECOGNIZED"),

    V0("V0"),

    V1("V1"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final UserOrderModelVersionCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    UserOrderModelVersion(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string given at construction, e.g. V1 gives "V1".
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        // All four constants already exist when this block runs, so the entries include UNKNOWN__.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new UserOrderModelVersionCompanion();
        String str = UNRECOGNIZED.rawValue;
        List<String> rawValues = ListUtils.listOf(new String[]{str, V0.rawValue, V1.rawValue});
        type = new EnumType("MutantsUserOrderSystemPubV1ModelVersion", rawValues);
    }
}

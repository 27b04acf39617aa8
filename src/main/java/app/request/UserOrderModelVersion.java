package app.request;

import F4.n_2;
import app.ui5.P5_2;
import app.ui6.x;
import kotlin.enums.EnumEntries;

/**
 * rawValue mirrors each constant name. UNKNOWN__ is the one constant left out of the list below.
 */
public enum UserOrderModelVersion {

    UNRECOGNIZED("UNRECOGNIZED"),

    V0("V0"),

    V1("V1"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final UserOrderModelVersionCompanion Companion;
    private static final n_2 type;
    private final String rawValue;

    UserOrderModelVersion(String str) {
        this.rawValue = str;
    }

    public static final n_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        $ENTRIES = x.d(values());
        Companion = new UserOrderModelVersionCompanion();
        String str = UNRECOGNIZED.rawValue;
        // Only UNRECOGNIZED, V0 and V1 are listed. A new version left out of this array is not
        // among the listed values.
        P5_2.i(new String[]{str, V0.rawValue, V1.rawValue});
        type = new n_2("MutantsUserOrderSystemPubV1ModelVersion", 1);
    }
}

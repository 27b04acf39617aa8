package api.input;

import app.ui5.ListUtils;

/**
 * Unknown and UNKNOWN__ are distinct constants; only Unknown is in the static-block list, and each
 * raw value equals its constant's name.
 */
public enum MealGroupType {
    Client("Client"),
    ClientMember("ClientMember"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final MealGroupTypeCompanion Companion = new MealGroupTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Client", "ClientMember", "Unknown"});
        type = new F4.n_2("MealGroupType", 1);
    }

    MealGroupType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final F4.n_2 access$getType$cp() {
        return type;
    }

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

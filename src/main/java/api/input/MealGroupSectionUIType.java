package api.input;

import app.ui5.ListUtils;

/**
 * Client and ClientMember share raw values with MealGroupType, but the two enums are distinct
 * types and their constants never compare equal.
 */
public enum MealGroupSectionUIType {
    Client("Client"),
    ClientMember("ClientMember"),
    Default("Default"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final MealGroupSectionUITypeCompanion Companion = new MealGroupSectionUITypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Client", "ClientMember", "Default"});
        type = new F4.n_2("MealGroupSectionUIType", 1);
    }

    MealGroupSectionUIType(String rawValue) {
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

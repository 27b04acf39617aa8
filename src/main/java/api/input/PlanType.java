package api.input;

import app.ui5.ListUtils;

/**
 * Each raw value equals its constant name; the static-block list names Meal, Shop and Unknown but
 * leaves out UNKNOWN__.
 */
public enum PlanType {
    Meal("Meal"),
    Shop("Shop"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final PlanTypeCompanion Companion = new PlanTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Meal", "Shop", "Unknown"});
        type = new F4.n_2("PlanType", 1);
    }

    PlanType(String rawValue) {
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

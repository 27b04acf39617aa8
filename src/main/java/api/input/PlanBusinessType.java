package api.input;

import app.ui5.ListUtils;

public enum PlanBusinessType {
    DineIn("DineIn"),
    ManualOrder("ManualOrder"),
    Takeaway("Takeaway"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final PlanBusinessTypeCompanion Companion = new PlanBusinessTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        // Unknown and UNKNOWN__ are separate constants with different raw values; only Unknown
        // appears in this list.
        ListUtils.listOf(new String[]{"DineIn", "ManualOrder", "Takeaway", "Unknown"});
        type = new F4.n_2("PlanBusinessType", 1);
    }

    PlanBusinessType(String rawValue) {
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

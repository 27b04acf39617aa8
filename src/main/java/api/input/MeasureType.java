package api.input;

import app.ui5.ListUtils;

/**
 * Gram and Kilogram are separate constants, and nothing here converts between them; each raw value
 * equals its name, and UNKNOWN__ is excluded from the list.
 */
public enum MeasureType {
    Gram("Gram"),
    Kilogram("Kilogram"),
    Quantity("Quantity"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final MeasureTypeCompanion Companion = new MeasureTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Gram", "Kilogram", "Quantity"});
        type = new F4.n_2("MeasureType", 1);
    }

    MeasureType(String rawValue) {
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

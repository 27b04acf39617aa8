package api.input;

import app.ui5.ListUtils;

/**
 * Each constant's raw value is its own name spelled exactly, so renaming a constant changes the
 * string it carries.
 */
public enum TablewareType {
    None("None"),
    QuantityOfDishes("QuantityOfDishes"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final TablewareTypeCompanion Companion = new TablewareTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        // UNKNOWN__ is the only constant left out of this list.
        ListUtils.listOf(new String[]{"None", "QuantityOfDishes"});
        type = new F4.n_2("TablewareType", 1);
    }

    TablewareType(String rawValue) {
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

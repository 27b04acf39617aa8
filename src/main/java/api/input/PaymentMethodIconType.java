package api.input;

import app.ui5.ListUtils;

/**
 * Each raw value equals its constant's name, and UNKNOWN__ is the only constant missing from the
 * list in the static block.
 */
public enum PaymentMethodIconType {
    Balance("Balance"),
    Subsidy("Subsidy"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final PaymentMethodIconTypeCompanion Companion = new PaymentMethodIconTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Balance", "Subsidy"});
        type = new F4.n_2("PaymentMethodIconType", 1);
    }

    PaymentMethodIconType(String rawValue) {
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

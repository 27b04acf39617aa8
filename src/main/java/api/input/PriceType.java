package api.input;

import app.ui5.ListUtils;

/**
 * Each raw value equals its constant name exactly; only the two named prices, not UNKNOWN__, go
 * into the static-block list.
 */
public enum PriceType {
    LorraraVIPPrice("LorraraVIPPrice"),
    OriginPrice("OriginPrice"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final PriceTypeCompanion Companion = new PriceTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"LorraraVIPPrice", "OriginPrice"});
        type = new F4.n_2("PriceType", 1);
    }

    PriceType(String rawValue) {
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

package api.input;

import app.ui5.ListUtils;

/**
 * Raw values equal constant names; the static-block list carries the four button types and leaves
 * UNKNOWN__ out.
 */
public enum ConsumptionMapItemOperatingButtonType {
    Contact("Contact"),
    Navigation("Navigation"),
    OnlineOrdering("OnlineOrdering"),
    PreviewMenu("PreviewMenu"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    /**
     * Companion is created once when the enum class initializes and is shared by all callers.
     */
    public static final ConsumptionMapItemOperatingButtonTypeCompanion Companion =
            new ConsumptionMapItemOperatingButtonTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"Contact", "Navigation", "OnlineOrdering", "PreviewMenu"});
        type = new F4.n_2("ConsumptionMapItemOperatingButtonType", 1);
    }

    ConsumptionMapItemOperatingButtonType(String rawValue) {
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

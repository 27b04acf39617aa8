package api.input;

import app.ui5.ListUtils;

/**
 * Default is an ordinary constant with raw value "Default"; only UNKNOWN__ is outside the
 * static-block list.
 */
public enum QrCodeCheckResultCommand {
    BackCheck("BackCheck"),
    Default("Default"),
    OpenPage("OpenPage"),
    OpenToast("OpenToast"),
    OpenUrl("OpenUrl"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Entries follow declaration order with BackCheck first, so reordering constants changes
     * ordinals.
     */
    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final QrCodeCheckResultCommandCompanion Companion = new QrCodeCheckResultCommandCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"BackCheck", "Default", "OpenPage", "OpenToast", "OpenUrl"});
        type = new F4.n_2("QrCodeCheckResultCommand", 1);
    }

    QrCodeCheckResultCommand(String rawValue) {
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

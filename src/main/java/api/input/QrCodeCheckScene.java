package api.input;

import app.ui5.ListUtils;

/**
 * Each raw value equals its constant name exactly, case included; the static-block list holds the
 * three scenes and leaves out UNKNOWN__.
 */
public enum QrCodeCheckScene {
    ClickLink("ClickLink"),
    RedirectApplication("RedirectApplication"),
    Scan("Scan"),
    UNKNOWN__("UNKNOWN__");

    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final QrCodeCheckSceneCompanion Companion = new QrCodeCheckSceneCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        ListUtils.listOf(new String[]{"ClickLink", "RedirectApplication", "Scan"});
        type = new F4.n_2("QrCodeCheckScene", 1);
    }

    QrCodeCheckScene(String rawValue) {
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

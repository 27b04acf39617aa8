/*
 * Ways a QR code check starts, each tied to its wire string, with an EnumType descriptor over
 * ClickLink, RedirectApplication and Scan.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum QrCodeCheckScene {
    ClickLink("ClickLink"),
    RedirectApplication("RedirectApplication"),
    Scan("Scan"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final QrCodeCheckSceneCompanion Companion = new QrCodeCheckSceneCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Three known scenes; UNKNOWN__ stays out of the descriptor.
        List<String> values = ListUtils.listOf(new String[]{"ClickLink", "RedirectApplication", "Scan"});
        type = new EnumType("QrCodeCheckScene", values);
    }

    QrCodeCheckScene(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

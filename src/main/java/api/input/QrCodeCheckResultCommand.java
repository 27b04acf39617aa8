/*
 * Commands that follow a QR code check, each bound to its wire string, with an EnumType descriptor
 * over the five known commands and no lookup from string to constant.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum QrCodeCheckResultCommand {
    BackCheck("BackCheck"),
    Default("Default"),
    OpenPage("OpenPage"),
    OpenToast("OpenToast"),
    OpenUrl("OpenUrl"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final QrCodeCheckResultCommandCompanion Companion = new QrCodeCheckResultCommandCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // The five command strings in declaration order; UNKNOWN__ is excluded.
        List<String> values = ListUtils.listOf(new String[]{"BackCheck", "Default", "OpenPage", "OpenToast", "OpenUrl"});
        type = new EnumType("QrCodeCheckResultCommand", values);
    }

    QrCodeCheckResultCommand(String rawValue) {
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

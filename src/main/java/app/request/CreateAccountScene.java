package app.request;

import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Unlike most enums here, this one has no UNRECOGNIZED constant. UNKNOWN__ is the only fallback
 * declared.
 */
public enum CreateAccountScene {
    Cafeteria("Cafeteria"),
    SmartBuffet("SmartBuffet"),
    StandaloneRestaurant("StandaloneRestaurant"),
    UserSelfRegistration("UserSelfRegistration"),
    UNKNOWN__("UNKNOWN__");

    public static final CreateAccountSceneCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        CreateAccountScene[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new CreateAccountSceneCompanion();
        ListUtils.listOf(new String[]{"Cafeteria", "SmartBuffet", "StandaloneRestaurant", "UserSelfRegistration"});
        // The schema name differs from the Java enum name. EnumType receives this string, not the
        // class name, so keep it unchanged.
        type = new EnumType("LoginCreateAccountScene", 1);
    }

    CreateAccountScene(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

/*
 * Lists four account-creation scenes and the UNKNOWN__ fallback, each with a matching raw string,
 * and exposes them as Kotlin entries and as the GraphQL type LoginCreateAccountScene.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum CreateAccountScene {
    Cafeteria("Cafeteria"),
    SmartBuffet("SmartBuffet"),
    StandaloneRestaurant("StandaloneRestaurant"),
    UserSelfRegistration("UserSelfRegistration"),
    UNKNOWN__("UNKNOWN__");

    public static final CreateAccountSceneCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        CreateAccountScene[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new CreateAccountSceneCompanion();
        // There is no UNRECOGNIZED constant here, so UNKNOWN__ is the only fallback: entries holds
        // five constants and the schema type four.
        List<String> rawValues = ListUtils.listOf(new String[]{"Cafeteria", "SmartBuffet", "StandaloneRestaurant", "UserSelfRegistration"});
        type = new EnumType("LoginCreateAccountScene", rawValues);
    }

    CreateAccountScene(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

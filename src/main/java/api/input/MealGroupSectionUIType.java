/*
 * Section layout kinds for meal groups, each holding its wire string. An EnumType descriptor
 * covers Client, ClientMember and Default, and the Companion field holds an instance of an empty
 * class.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum MealGroupSectionUIType {
    Client("Client"),
    ClientMember("ClientMember"),
    Default("Default"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MealGroupSectionUITypeCompanion Companion = new MealGroupSectionUITypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Excludes UNKNOWN__, so the descriptor holds three values.
        List<String> values = ListUtils.listOf(new String[]{"Client", "ClientMember", "Default"});
        type = new EnumType("MealGroupSectionUIType", values);
    }

    MealGroupSectionUIType(String rawValue) {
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

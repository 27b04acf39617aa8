/*
 * Names the meal periods as constants whose raw value is the exact wire string. The static block
 * builds the entries list and a GraphQL EnumType listing every name except UNKNOWN__. safeValueOf
 * maps a string back to a constant and returns UNKNOWN__ when nothing matches.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Meal {
    AllDayMeal("AllDayMeal"),

    Breakfast("Breakfast"),

    Brunch("Brunch"),

    EarlyBreakfastMeal("EarlyBreakfastMeal"),

    LateNightMeal("LateNightMeal"),

    Lunch("Lunch"),

    NightExtraMeal("NightExtraMeal"),

    OvertimeMeal("OvertimeMeal"),

    Supper("Supper"),

    TeaTime("TeaTime"),

    /**
     * Unknown is a real value in the registered list, separate from UNKNOWN__, which only marks
     * strings this build does not know.
     */
    Unknown("Unknown"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final MealCompanion Companion = new MealCompanion();

    Meal(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        type = new EnumType("Meal", ListUtils.register(new String[]{"AllDayMeal", "Breakfast", "Brunch", "EarlyBreakfastMeal", "LateNightMeal", "Lunch", "NightExtraMeal", "OvertimeMeal", "Supper", "TeaTime", "Unknown"}));
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static Meal safeValueOf(String rawValue) {
        // Linear scan with case-sensitive equals, so "lunch" or null both give UNKNOWN__, not
        // Lunch.
        for (Meal value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}

package api.input;

import app.descriptor.EnumDescriptor;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Unknown and UNKNOWN__ are separate constants. Only Unknown is a registered name.
 */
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

    Unknown("Unknown"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final Nf.a_2 entries;
    public static Nf.a_2 getEntries() {
        return entries;
    }

    public static final MealCompanion Companion = new MealCompanion();

    Meal(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumDescriptor type = new EnumDescriptor("Meal", 1);

    static {
        entries = AppLog.enumEntries(values());
        // This includes "Unknown" but never "UNKNOWN__". Keep the order the same as the
        // declarations.
        ListUtils.register(new String[]{"AllDayMeal", "Breakfast", "Brunch", "EarlyBreakfastMeal", "LateNightMeal", "Lunch", "NightExtraMeal", "OvertimeMeal", "Supper", "TeaTime", "Unknown"});
    }
}

package app.request;

import app.annotations.SerializerMarker;
import app.enums.EnumEntryList;
import app.schema.EnumType;
import app.ui5.ListUtils;
import app.ui6.AppLog;

/**
 * Unknown, UNRECOGNIZED and UNKNOWN__ are three distinct constants with three distinct raw values.
 * Keep them separate when matching strings.
 */
public enum MealType {
    AllDayMeal("AllDayMeal"),
    Breakfast("Breakfast"),
    Brunch("Brunch"),
    EarlyBreakfastMeal("EarlyBreakfastMeal"),
    LateNightMeal("LateNightMeal"),
    Lunch("Lunch"),
    NightExtraMeal("NightExtraMeal"),
    @SerializerMarker OvertimeMeal("OvertimeMeal"),
    Supper("Supper"),
    TeaTime("TeaTime"),
    UNRECOGNIZED("UNRECOGNIZED"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    public static final MealTypeCompanion Companion;

    private static final EnumEntryList entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        MealType[] values = values();
        entries = AppLog.enumEntries(values);
        Companion = new MealTypeCompanion();
        ListUtils.listOf(new String[]{"AllDayMeal", "Breakfast", "Brunch", "EarlyBreakfastMeal", "LateNightMeal", "Lunch", "NightExtraMeal", "OvertimeMeal", "Supper", "TeaTime", "UNRECOGNIZED", "Unknown"});
        type = new EnumType("MealsV1Meals", 1);
    }

    MealType(String rawValue) {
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

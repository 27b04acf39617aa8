/*
 * Lists the meal periods plus UNRECOGNIZED, Unknown and UNKNOWN__, each with a raw string equal to
 * its name, and registers every raw value except UNKNOWN__ as the GraphQL type MealsV1Meals.
 */
package app.request;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum MealType {
    AllDayMeal("AllDayMeal"),
    Breakfast("Breakfast"),
    Brunch("Brunch"),
    EarlyBreakfastMeal("EarlyBreakfastMeal"),
    LateNightMeal("LateNightMeal"),
    Lunch("Lunch"),
    NightExtraMeal("NightExtraMeal"),
    /**
     * Marked deprecated but still an ordinary constant; its raw value OvertimeMeal remains in the
     * schema list below.
     */
    @Deprecated OvertimeMeal("OvertimeMeal"),
    Supper("Supper"),
    TeaTime("TeaTime"),
    UNRECOGNIZED("UNRECOGNIZED"),
    /**
     * Unknown and UNKNOWN__ are distinct constants: Unknown has raw value Unknown and is in the
     * schema list, while UNKNOWN__ is not.
     */
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    public static final MealTypeCompanion Companion;

    private static final EnumEntries entries;
    private static final EnumType type;

    private final String rawValue;

    static {
        MealType[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new MealTypeCompanion();
        List<String> rawValues = ListUtils.listOf(new String[]{"AllDayMeal", "Breakfast", "Brunch", "EarlyBreakfastMeal", "LateNightMeal", "Lunch", "NightExtraMeal", "OvertimeMeal", "Supper", "TeaTime", "UNRECOGNIZED", "Unknown"});
        type = new EnumType("MealsV1Meals", rawValues);
    }

    MealType(String rawValue) {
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

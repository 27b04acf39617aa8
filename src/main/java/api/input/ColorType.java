/*
 * Enumerates the color tokens as constants that each carry the exact string used on the wire, plus
 * a catch-all UNKNOWN__. The static block builds an Apollo EnumType descriptor named ColorType
 * from the known raw strings. safeValueOf maps an incoming string back to a constant by exact
 * match.
 */
package api.input;

import app.ui5.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

public enum ColorType {
    BgAllDay("BgAllDay"),
    BgBase("BgBase"),
    BgBreakfast("BgBreakfast"),
    BgBreakfastUpper("BgBreakfastUpper"),
    BgBrightest("BgBrightest"),
    BgBrunch("BgBrunch"),
    BgDarker("BgDarker"),
    BgDarkest("BgDarkest"),
    BgDinner("BgDinner"),
    BgDinnerUpper("BgDinnerUpper"),
    BgEarlyBreakfast("BgEarlyBreakfast"),
    BgLateDinner("BgLateDinner"),
    BgLunch("BgLunch"),
    BgLunchUpper("BgLunchUpper"),
    BgSupper("BgSupper"),
    BgSurface("BgSurface"),
    BgTeaTime("BgTeaTime"),
    Blue("Blue"),
    Custom("Custom"),
    GoldenYellow("GoldenYellow"),
    Green("Green"),
    LabelDarkPrimary("LabelDarkPrimary"),
    LabelDarkQuaternary("LabelDarkQuaternary"),
    LabelDarkQuinary("LabelDarkQuinary"),
    LabelDarkSecondary("LabelDarkSecondary"),
    LabelDarkTertiary("LabelDarkTertiary"),
    Orange("Orange"),
    Red("Red"),
    Yellow("Yellow"),
    YellowDarker("YellowDarker"),
    mcGreen("mcGreen"),
    mcGreenDarker("mcGreenDarker"),
    /**
     * Fallback constant whose raw value is not among the strings handed to the EnumType below.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Kotlin EnumEntries view of values(), kept in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ColorTypeCompanion Companion = new ColorTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Must list the raw value of every constant except UNKNOWN__, since a constant added above
        // but not here is missing from the descriptor. This block runs after the constants,
        // $ENTRIES and Companion are set, because static initialisers execute in textual order.
        List<String> values = ListUtils.listOf(new String[]{"BgAllDay", "BgBase", "BgBreakfast", "BgBreakfastUpper", "BgBrightest", "BgBrunch",
                "BgDarker", "BgDarkest", "BgDinner", "BgDinnerUpper", "BgEarlyBreakfast", "BgLateDinner", "BgLunch",
                "BgLunchUpper", "BgSupper", "BgSurface", "BgTeaTime", "Blue", "Custom", "GoldenYellow", "Green",
                "LabelDarkPrimary", "LabelDarkQuaternary", "LabelDarkQuinary", "LabelDarkSecondary",
                "LabelDarkTertiary", "Orange", "Red", "Yellow", "YellowDarker", "mcGreen", "mcGreenDarker"});
        type = new EnumType("ColorType", values);
    }

    ColorType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the shared EnumType descriptor built in the static block.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /** The constant with this raw value; one the app does not know is UNKNOWN__. */
    public static ColorType safeValueOf(String rawValue) {
        // Linear, case-sensitive scan: "Blue" gives Blue and "blue" gives UNKNOWN__. A null
        // argument also gives UNKNOWN__, because String.equals(null) is false.
        for (ColorType value : values()) {
            if (value.rawValue.equals(rawValue)) return value;
        }
        return UNKNOWN__;
    }
}

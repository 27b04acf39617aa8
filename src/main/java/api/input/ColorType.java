package api.input;

import app.ui5.ListUtils;

/**
 * Constants sort by character code, so capitalized names come before mcGreen and mcGreenDarker;
 * raw values keep that exact case.
 */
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
    UNKNOWN__("UNKNOWN__");

    /**
     * Entries follow declaration order, so inserting a color shifts the ordinal of every later
     * constant.
     */
    private static final Nf.a_2 $ENTRIES = f6.x.d(values());
    public static final ColorTypeCompanion Companion = new ColorTypeCompanion();
    private static final F4.n_2 type;
    private final String rawValue;

    static {
        // This list holds every constant except UNKNOWN__, in the same order as the declarations.
        ListUtils.listOf(new String[]{"BgAllDay", "BgBase", "BgBreakfast", "BgBreakfastUpper", "BgBrightest", "BgBrunch",
                "BgDarker", "BgDarkest", "BgDinner", "BgDinnerUpper", "BgEarlyBreakfast", "BgLateDinner", "BgLunch",
                "BgLunchUpper", "BgSupper", "BgSurface", "BgTeaTime", "Blue", "Custom", "GoldenYellow", "Green",
                "LabelDarkPrimary", "LabelDarkQuaternary", "LabelDarkQuinary", "LabelDarkSecondary",
                "LabelDarkTertiary", "Orange", "Red", "Yellow", "YellowDarker", "mcGreen", "mcGreenDarker"});
        // type is named with the literal "ColorType", so renaming the enum leaves this string
        // unchanged.
        type = new F4.n_2("ColorType", 1);
    }

    ColorType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final F4.n_2 access$getType$cp() {
        return type;
    }

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}

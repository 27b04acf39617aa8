/*
 * Fixed set of named colors, each holding a long color value and a display label. Each value comes
 * from M_2.e applied to a long literal or M_2.c applied to an int literal. It is stored unchanged
 * and read back through getColor_0d7_KjU. getEntries exposes the constants as a Kotlin EnumEntries
 * list, and getValue returns the label, which may contain spaces, as in Theme Darker.
 */
package app.theme2;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

import U0.M_2;

public enum ColorPalette {

    /**
     * Built from the same literal as Brightest.
     */
    Primary(M_2.e(4294967295L), "Primary"),
    Secondary(M_2.e(3102469109L), "Secondary"),
    Tertiary(M_2.e(2582375413L), "Tertiary"),
    Quaternary(M_2.c(1558965237), "Quaternary"),
    Quinary(M_2.c(703327221), "Quinary"),

    Elevated(M_2.e(4282137660L), "Elevated"),
    Surface(M_2.e(4281545523L), "Surface"),
    Base(M_2.e(4280624421L), "Base"),
    Darker(M_2.e(4280163870L), "Darker"),
    Darkest(M_2.e(4278190080L), "Darkest"),
    Brightest(M_2.e(4294967295L), "Brightest"),

    Theme(M_2.e(4289187141L), "Theme"),
    ThemeDarker(M_2.e(4286949166L), "Theme Darker"),
    Yellow(M_2.e(4294957312L), "Yellow"),
    YellowDarker(M_2.e(4291670024L), "Yellow Darker"),
    Orange(M_2.e(4294749225L), "Orange"),
    Green(M_2.e(4284861271L), "Green"),
    Meadow(M_2.e(4281580418L), "Meadow"),
    Red(M_2.e(4294005330L), "Red"),
    Blue(M_2.e(4279677170L), "Blue"),

    ThemeTransparent(M_2.c(866635077), "Theme Transparent"),
    BlueTransparent(M_2.c(857125106), "Blue Transparent"),
    WarningTransparent(M_2.c(872405248), "Warning Transparent"),
    Separator(M_2.c(1543503872), "Separator");

    /**
     * Built once from values() when the enum initializes, so it lists the constants in declaration
     * order.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final long color;
    private final String value;

    ColorPalette(long color, String value) {
        this.color = color;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }
}

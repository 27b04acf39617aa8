/*
 * Builds a table, indexed by ColorRole ordinal, that gives each of the fourteen listed constants a
 * fixed label from 1 to 14, so a switch over ColorRole can branch on stable integers rather than
 * on ordinals. Each assignment sits in its own try block that catches NoSuchFieldError, so a
 * constant absent from the loaded ColorRole leaves its slot at 0 while the others still get
 * filled.
 */
package app.checkout;

import style.ColorRole;

// Maps ColorRole constants to the case labels used by switch statements.
public abstract class ColorRoleSwitchMap {

    /**
     * Read as $SwitchMap$theme$ColorRole[role.ordinal()]; any slot not assigned below stays 0,
     * which matches none of the labels 1 to 14.
     */
    public static final int[] $SwitchMap$theme$ColorRole;

    static {
        // Sized from values() so that every ordinal is a valid index, including constants that get
        // no label here.
        int[] switchMap = new int[ColorRole.values().length];
        try {
            switchMap[ColorRole.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.QUATERNARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.THEME_TINT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.FUNCTIONAL_SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.FUNCTIONAL_WARNING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.FUNCTIONAL_DANGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.FUNCTIONAL_INFO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.FUNCTIONAL_SYSTEM_BLUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.FUNCTIONAL_SYSTEM_ORANGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.BACKGROUND_SHALLOW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.BACKGROUND_BASE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ColorRole.AUXILIARY_LINE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after every slot is filled, so code that reads the field after class
        // initialization sees the complete table.
        $SwitchMap$theme$ColorRole = switchMap;
    }
}

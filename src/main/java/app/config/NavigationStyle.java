/*
 * Immutable navigation bar style whose only field is a background color stored as a long. The back
 * icon, height and title size exist only as constants inside hashCode and toString. equals
 * compares colors through ColorValue.isSameColor, and DEFAULT takes the base palette color.
 */
package app.config;

import app.theme.ColorValue;

import app.theme2.ColorPalette;

import app.checkout.api.HashCombiner;

public final class NavigationStyle {
    public static final NavigationStyle DEFAULT = new NavigationStyle(ColorPalette.Base.getColor_0d7_KjU());
    public final long backgroundColor;

    public NavigationStyle(long backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationStyle)) {
            return false;
        }
        NavigationStyle navigationStyle = (NavigationStyle) obj;
        navigationStyle.getClass();
        if (!ColorValue.isSameColor(this.backgroundColor, navigationStyle.backgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Back icon, height and title size are fixed; only the background color varies
        int hashCode = HashCombiner.combine(17, HashCombiner.combine(44, Integer.hashCode(2131231122) * 31, 31), 31);
        int stableFlags = ColorValue.stableFlags;
        // The hash is a constant part plus Long.hashCode of the color, so two styles can differ in
        // hash only through their color values.
        return Long.hashCode(this.backgroundColor) + hashCode;
    }

    public final String toString() {
        return "NavigationStyle(backIconResId=2131231122, height=44, titleTextSize=17, backgroundColor=" + ColorValue.toText(this.backgroundColor) + ")";
    }
}

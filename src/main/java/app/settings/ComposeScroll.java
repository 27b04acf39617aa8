/*
 * Compose helpers: one resolves a font resource with a default weight, one remembers a scroll
 * state starting at offset zero, and one attaches that state to a modifier on either axis.
 */
package app.settings;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

public abstract class ComposeScroll {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Bit 2 of i marks holder as not supplied, so Normal weight replaces it before
     * FontResources.resourceFont resolves the font.
     */
    public static Font newScrollState(int initial, FontWeight holder, int i) {
        if ((i & 2) != 0) {
            holder = FontWeight.Companion.getNormal();
        }
        return FontResources.resourceFont(initial, holder);
    }

    public static final ScrollState rememberMealTheme(Composer composer) {
        // Compose's rememberScrollState(0): saved with ScrollState.Saver.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Both branches keep scrolling enabled, pass no fling behavior and leave reverse scrolling
     * off; only the axis differs.
     */
    public static Modifier scrollModifier(Modifier modifier, ScrollState theme, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, theme, true, null, false)
                : ScrollKt.horizontalScroll(modifier, theme, true, null, false);
    }
}

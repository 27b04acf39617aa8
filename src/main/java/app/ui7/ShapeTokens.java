/*
 * Builds font families once, in the static initializer. Each entry pairs a numeric id and a weight
 * through ComposeScroll.newScrollState. outlinedShapes has regular, bold and medium entries, and
 * filledShapes has regular and medium. Both fields are final and shared by all readers.
 */
package app.ui7;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import app.settings.ComposeScroll;

public abstract class ShapeTokens {
    public static final FontFamily outlinedShapes;
    public static final FontFamily filledShapes;

    static {
        FontWeight regular = FontWeight.Companion.getNormal();
        outlinedShapes = FontFamilyKt.FontFamily(
                ComposeScroll.newScrollState(2131296263, regular, 12),
                ComposeScroll.newScrollState(2131296262, FontWeight.Companion.getBold(), 12),
                ComposeScroll.newScrollState(2131296260, FontWeight.Companion.getMedium(), 12));
        filledShapes = FontFamilyKt.FontFamily(
                ComposeScroll.newScrollState(2131296277, regular, 12),
                ComposeScroll.newScrollState(2131296276, FontWeight.Companion.getMedium(), 12));
        FontFamilyKt.FontFamily(ComposeScroll.newScrollState(2131296270, regular, 12));
    }
}

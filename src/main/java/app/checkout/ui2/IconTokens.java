/*
 * Builds shared font families once, in the static initializer, when the class is first used. Each
 * font comes from ComposeScroll.newScrollState with a fixed integer, a FontWeight and the value
 * 12. Two families are kept, in fontFamily and boldFontFamily, and the class also exposes a
 * two-item list of single-character strings.
 */
package app.checkout.ui2;

import app.settings.ComposeScroll;

import app.ui5.ListUtils;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

public abstract class IconTokens {
    public static final List<String> iconList = ListUtils.listOf(new String[]{"\uea01", "\uea02"});
    public static final FontFamily fontFamily;
    public static final FontFamily boldFontFamily;

    static {
        Font[] dataFonts = new Font[3];
        Font[] iconFonts = new Font[3];
        // The weights are read once and reused for both arrays and for the stored families.
        FontWeight regular = FontWeight.Companion.getNormal();
        iconFonts[0] = ComposeScroll.newScrollState(2131296261, regular, 12);
        FontWeight medium = FontWeight.Companion.getMedium();
        iconFonts[1] = ComposeScroll.newScrollState(2131296262, medium, 12);
        FontWeight bold = FontWeight.Companion.getBold();
        iconFonts[2] = ComposeScroll.newScrollState(2131296263, bold, 12);
        // The two families built from these arrays are not stored.
        FontFamilyKt.FontFamily(iconFonts);
        dataFonts[0] = ComposeScroll.newScrollState(2131296257, regular, 12);
        dataFonts[1] = ComposeScroll.newScrollState(2131296259, medium, 12);
        dataFonts[2] = ComposeScroll.newScrollState(2131296263, bold, 12);
        FontFamilyKt.FontFamily(dataFonts);
        // fontFamily pairs a bold font with a light font, while boldFontFamily holds a single bold
        // font.
        fontFamily = FontFamilyKt.FontFamily(ComposeScroll.newScrollState(2131296277, bold, 12), ComposeScroll.newScrollState(2131296276, FontWeight.Companion.getLight(), 12));
        boldFontFamily = FontFamilyKt.FontFamily(ComposeScroll.newScrollState(2131296270, bold, 12));
    }
}
